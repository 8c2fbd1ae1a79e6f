// Stand-in for Minecraft.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class EntityItem extends Entity {
	ItemStack stack;
	/**
	 * Never counts down here; Minecraft's item lowers it every tick.
	 */
	public int field_145804_b = 40;
	String owner;
	public EntityItem(EntityPlayer p, ItemStack s) { super(p.field_70170_p); func_70107_b(p.field_70165_t, p.field_70163_u, p.field_70161_v); stack = s; }
	public void func_145797_a(String name) { owner = name; }
	public void func_70100_b_(EntityPlayer p) {
		if (field_145804_b == 0 && (owner == null || owner.equals(p.func_70005_c_())) && p.field_71071_by.func_70441_a(stack)) dead = true;
	}
}
