// Stand-in for Minecraft: only a tile entity's update (S35).
package net.minecraft.network;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Packet {
	TileEntity from;
	NBTTagCompound tag;
	public Packet(TileEntity from, NBTTagCompound tag) { this.from = from; this.tag = tag; }
	public void handle(World client) {
		TileEntity t = client.func_147438_o(from.field_145851_c, from.field_145848_d, from.field_145849_e);
		if (t != null) t.func_145839_a(tag);
	}
}
