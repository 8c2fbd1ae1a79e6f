// Stand-in for Minecraft.
package net.minecraft.client.particle;

import gloomyfolken.hooklib.minecraft.HookLoader;
import net.minecraft.client.Minecraft;

public class EffectRenderer {
	/**
	 * Records the particle as drawn; Minecraft queues it in its layer lists instead.
	 */
	public void addEffect(EntityFX fx) { if (!HookLoader.call("addEffect", this, fx)) Minecraft.func_71410_x().drawn.add(fx); }
}
