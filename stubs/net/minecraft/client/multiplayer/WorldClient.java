// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import gloomyfolken.hooklib.minecraft.HookLoader;
import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldClient extends World {
	public WorldClient(int dim) { super(dim, null); field_72995_K = true; }
	public boolean func_147492_c(int x, int y, int z, Block block, int meta) {
		return !HookLoader.call("func_147492_c", this, x, y, z, block, meta) && func_147465_d(x, y, z, block, meta, 3);
	}
}
