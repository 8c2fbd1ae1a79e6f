// Stand-in for Minecraft: the client, with what its last render pass drew.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	static Minecraft instance;
	public EntityPlayer field_71439_g;
	public WorldClient field_71441_e;
	public List<Object> drawn = new ArrayList<>();
	public Minecraft(EntityPlayer player, WorldClient world) { instance = this; field_71439_g = player; field_71441_e = world; }
	public static Minecraft func_71410_x() { return instance; }
}
