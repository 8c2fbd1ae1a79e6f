// Stand-in for Minecraft.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class TileEntityMobSpawner extends TileEntity {
	public int delay = 20;
	/**
	 * Sends only the delay; Minecraft sends the spawner's whole saved state.
	 */
	public Packet func_145844_m() { NBTTagCompound t = new NBTTagCompound(); t.func_74768_a("Delay", delay); return new Packet(this, t); }
	public void func_145839_a(NBTTagCompound tag) { delay = tag.func_74762_e("Delay"); }
}
