// Stand-in for Minecraft.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityMobSpawner;

public class Blocks {
	public static Block field_150350_a = new Block(false, null), field_150348_b = new Block(true, null), field_150474_ac = new Block(true, TileEntityMobSpawner::new);
}
