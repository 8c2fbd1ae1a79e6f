// Stand-in for Minecraft.
package net.minecraft.client.renderer.tileentity;

import gloomyfolken.hooklib.minecraft.HookLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
	public static TileEntityRendererDispatcher instance = new TileEntityRendererDispatcher();
	public void renderTileEntityAt(TileEntity t, double x, double y, double z, float partial) {
		// Records the tile entity rather than drawing it.
		if (!HookLoader.call("renderTileEntityAt", this, t, x, y, z, partial)) Minecraft.func_71410_x().drawn.add(t);
	}
}
