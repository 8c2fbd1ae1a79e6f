// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	Item item;
	public int size = 1;
	public NBTTagCompound field_77990_d;
	public ItemStack(Item item) { this.item = item; }
	public Item func_77973_b() { return item; }
	public NBTTagCompound func_77978_p() { return field_77990_d; }
}
