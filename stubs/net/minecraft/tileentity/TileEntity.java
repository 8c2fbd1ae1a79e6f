// Stand-in for Minecraft.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
	public static AxisAlignedBB INFINITE_EXTENT_AABB = AxisAlignedBB.func_72330_a(-1 / 0d, -1 / 0d, -1 / 0d, 1 / 0d, 1 / 0d, 1 / 0d);
	public World world;
	public int field_145851_c, field_145848_d, field_145849_e;
	public World func_145831_w() { return world; }
	public Block func_145838_q() { return world.func_147439_a(field_145851_c, field_145848_d, field_145849_e); }
	/**
	 * Always infinite here; Forge derives a box from the block's collision bounds.
	 */
	public AxisAlignedBB getRenderBoundingBox() { return INFINITE_EXTENT_AABB; }
	public Packet func_145844_m() { return null; }
	public void func_145839_a(NBTTagCompound tag) {}
}
