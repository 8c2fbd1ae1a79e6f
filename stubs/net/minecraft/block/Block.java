// Stand-in for Minecraft.
package net.minecraft.block;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Block {
	static List<Block> registry = new ArrayList<>();
	boolean solid;
	public Supplier<TileEntity> tile;
	public Block(boolean solid, Supplier<TileEntity> tile) { this.solid = solid; this.tile = tile; registry.add(this); }
	public static int func_149682_b(Block b) { return registry.indexOf(b); }
	/**
	 * An unknown id throws here, while Minecraft's registry gives its default block, air.
	 */
	public static Block func_149729_e(int id) { return registry.get(id); }
	public AxisAlignedBB func_149668_a(World w, int x, int y, int z) { return solid ? AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) : null; }
	/**
	 * Bounds are fixed to the full cube here, while Minecraft blocks can set their own.
	 */
	public double func_149704_x() { return 0; }
	public double func_149665_z() { return 0; }
	public double func_149706_B() { return 0; }
	public double func_149753_y() { return 1; }
	public double func_149669_A() { return 1; }
	public double func_149693_C() { return 1; }
}
