// Stand-in for FML.
package cpw.mods.fml.common.registry;

import java.util.*;
import net.minecraft.item.Item;

public class GameRegistry {
	public static final Map<String, Item> ITEMS = new HashMap<>();
	/**
	 * Keeps the item under its bare name; FML prefixes it with the mod id.
	 */
	public static void registerItem(Item item, String name) { ITEMS.put(name, item); }
}
