// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	public String name;
	public int maxStackSize = 64;
	public Item func_77655_b(String name) { this.name = name; return this; }
	public Item func_77625_d(int max) { maxStackSize = max; return this; }
	public boolean func_77648_a(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
	public ItemStack func_77659_a(ItemStack s, World w, EntityPlayer p) { return s; }
}
