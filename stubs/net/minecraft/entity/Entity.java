// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public int field_71093_bK;
	public double field_70165_t, field_70163_u, field_70161_v;
	public float width = 0.6f, height = 1.8f;
	public AxisAlignedBB field_70121_D;
	public boolean dead, sneaking;
	public Entity(World w) { field_70170_p = w; }
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x; field_70163_u = y; field_70161_v = z;
		field_70121_D = AxisAlignedBB.func_72330_a(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}
	public AxisAlignedBB func_70046_E() { return null; }
	public boolean func_70093_af() { return sneaking; }
}
