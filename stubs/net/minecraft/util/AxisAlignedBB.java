// Stand-in for Minecraft.
package net.minecraft.util;

public class AxisAlignedBB {
	public double minX, minY, minZ, maxX, maxY, maxZ;
	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		AxisAlignedBB b = new AxisAlignedBB();
		b.minX = x1; b.minY = y1; b.minZ = z1; b.maxX = x2; b.maxY = y2; b.maxZ = z2;
		return b;
	}
	public boolean func_72326_a(AxisAlignedBB o) {
		return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
	}
}
