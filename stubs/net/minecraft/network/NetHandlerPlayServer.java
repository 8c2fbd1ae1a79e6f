// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	public EntityPlayerMP field_147369_b;
	public NetHandlerPlayServer(EntityPlayerMP player) { field_147369_b = player; }
	/**
	 * Applies the packet to the client world at once.
	 */
	public void func_147359_a(Packet p) { p.handle(Minecraft.func_71410_x().field_71441_e); }
}
