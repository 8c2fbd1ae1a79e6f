// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.item.*;

public class InventoryPlayer {
	public ItemStack[] slots = new ItemStack[36];
	public int current;
	public ItemStack func_70448_g() { return slots[current]; }
	/**
	 * Only takes an empty slot; Minecraft first merges into matching stacks.
	 */
	public boolean func_70441_a(ItemStack s) { int i = slot(null); if (i >= 0) slots[i] = s; return i >= 0; }
	public boolean func_146028_b(Item item) { return slot(item) >= 0; }
	public boolean func_146026_a(Item item) {
		int i = slot(item);
		if (i >= 0 && --slots[i].size == 0) slots[i] = null;
		return i >= 0;
	}
	int slot(Item item) {
		for (int i = 0; i < 36; i++) if (slots[i] == null ? item == null : slots[i].func_77973_b() == item) return i;
		return -1;
	}
}
