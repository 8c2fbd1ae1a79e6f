// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public abstract class EntityPlayer extends Entity implements ICommandSender {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	String name;
	public EntityPlayer(World w, String name) { super(w); this.name = name; }
	public String func_70005_c_() { return name; }
	public World func_130014_f_() { return field_70170_p; }
	public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }
	public ChunkCoordinates func_82114_b() { return new ChunkCoordinates((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u + 0.5), (int) Math.floor(field_70161_v)); }
	/**
	 * Ignores the second argument; the item appears at the player's position with no motion.
	 */
	public EntityItem func_71019_a(ItemStack s, boolean all) { EntityItem i = new EntityItem(this, s); field_70170_p.func_72838_d(i); return i; }
}
