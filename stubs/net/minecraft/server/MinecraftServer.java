// Stand-in for Minecraft: the server is also its player list and its command manager.
package net.minecraft.server;

import java.io.File;
import java.util.*;
import net.minecraft.command.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class MinecraftServer {
	static MinecraftServer instance;
	Map<Integer, World> worlds = new HashMap<>();
	public List<EntityPlayerMP> field_72404_b = new ArrayList<>();
	public Set<String> ops = new HashSet<>();
	Map<String, CommandBase> commands = new HashMap<>();
	public MinecraftServer(File dir) {
		instance = this;
		new File(dir, "data").mkdirs();
		for (int dim = -1; dim <= 0; dim++) worlds.put(dim, new World(dim, dir));
	}
	public static MinecraftServer func_71276_C() { return instance; }
	public World func_71218_a(int dim) { return worlds.get(dim); }
	public World func_130014_f_() { return worlds.get(0); }
	public MinecraftServer func_71203_ab() { return this; }
	public MinecraftServer func_71187_D() { return this; }
	public void func_71560_a(CommandBase c) {
		commands.put(c.func_71517_b(), c);
		for (String a : c.func_71514_a()) commands.put(a, c);
	}
	public void func_71556_a(ICommandSender sender, String line) {
		String[] args = line.replaceFirst("^/", "").split(" ");
		CommandBase c = commands.get(args[0]);
		try {
			if (c == null) throw new CommandException("commands.generic.notFound");
			if (!sender.func_70003_b(c.func_82362_a(), c.func_71517_b())) throw new CommandException("commands.generic.permission");
			c.func_71515_b(sender, Arrays.copyOfRange(args, 1, args.length));
		} catch (CommandException e) {
			sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.args));
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.exception"));
		}
	}
	/**
	 * Fixed at 4; a dedicated server reads it from its properties.
	 */
	public int func_110455_j() { return 4; }
	public String[] func_71213_z() { return field_72404_b.stream().map(EntityPlayerMP::func_70005_c_).toArray(String[]::new); }
	// Players pick up the items they touch.
	public void tick() {
		for (EntityPlayerMP p : field_72404_b) p.field_70170_p.entities.removeIf(e -> {
			if (e instanceof EntityItem && e.field_70121_D.func_72326_a(p.field_70121_D)) ((EntityItem) e).func_70100_b_(p);
			return e.dead;
		});
	}
}
