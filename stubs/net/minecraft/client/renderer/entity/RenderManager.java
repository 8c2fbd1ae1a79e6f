// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import gloomyfolken.hooklib.minecraft.HookLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class RenderManager {
	public static RenderManager instance = new RenderManager();
	public boolean func_147939_a(Entity e, double x, double y, double z, float yaw, float partial, boolean outlines) {
		// Records the entity rather than drawing it.
		return !HookLoader.call("func_147939_a", this, e, x, y, z, yaw, partial, outlines) && Minecraft.func_71410_x().drawn.add(e);
	}
}
