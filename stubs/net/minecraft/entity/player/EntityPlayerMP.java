// Stand-in for Minecraft: the server's player, also the client's; level 0 commands are everyone's.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
	public List<String> chat = new ArrayList<>();
	public EntityPlayerMP(World w, String name) { super(w, name); }
	/**
	 * Keeps and prints the line; Minecraft sends it to the client.
	 */
	public void func_145747_a(ChatComponentTranslation c) { chat.add(c.func_150260_c()); System.out.println(c.func_150260_c()); }
	public boolean func_70003_b(int level, String command) {
		MinecraftServer s = MinecraftServer.func_71276_C();
		return level <= 0 || s.ops.contains(name) && s.func_110455_j() >= level;
	}
}
