// Stand-in for Minecraft: a server world hands each block change to its client world, as the packet does.
package net.minecraft.world;

import gloomyfolken.hooklib.minecraft.HookLoader;
import java.io.File;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World {
	public WorldProvider field_73011_w = new WorldProvider();
	public boolean field_72995_K;
	public File dir;
	public WorldClient client;
	public List<Entity> entities = new ArrayList<>();
	public List<TileEntity> tiles = new ArrayList<>();
	public Map<List<Integer>, Block> blocks = new HashMap<>();
	Map<List<Integer>, Integer> metas = new HashMap<>();
	public World(int dim, File dir) { field_73011_w.field_76574_g = dim; this.dir = dir; }
	public Block func_147439_a(int x, int y, int z) { return blocks.getOrDefault(Arrays.asList(x, y, z), Blocks.field_150350_a); }
	public int func_72805_g(int x, int y, int z) { return metas.getOrDefault(Arrays.asList(x, y, z), 0); }
	public TileEntity func_147438_o(int x, int y, int z) {
		for (TileEntity t : tiles) if (t.field_145851_c == x && t.field_145848_d == y && t.field_145849_e == z) return t;
		return null;
	}
	public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }
	/**
	 * Ignores the flags and always marks the block for update; it takes any y and returns true,
	 * while Minecraft refuses y outside 0 to 255.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		List<Integer> k = Arrays.asList(x, y, z);
		tiles.remove(func_147438_o(x, y, z));
		blocks.put(k, block);
		blocks.remove(k, Blocks.field_150350_a);
		metas.put(k, meta);
		if (block.tile != null) {
			TileEntity t = block.tile.get();
			t.world = this; t.field_145851_c = x; t.field_145848_d = y; t.field_145849_e = z;
			tiles.add(t);
		}
		markBlockForUpdate(x, y, z);
		return true;
	}
	public void markBlockForUpdate(int x, int y, int z) {
		if (!HookLoader.call("markBlockForUpdate", this, x, y, z) && client != null) client.func_147492_c(x, y, z, func_147439_a(x, y, z), func_72805_g(x, y, z));
	}
	public void func_72838_d(Entity e) { e.field_70170_p = this; entities.add(e); }
	public World func_72860_G() { return this; }
	public File func_75765_b() { return dir; }
}
