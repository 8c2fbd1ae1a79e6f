// Stand-in for Minecraft.
package net.minecraft.command;

import java.util.*;

public abstract class CommandBase {
	public abstract String func_71517_b();
	public abstract String func_71518_a(ICommandSender sender);
	public abstract void func_71515_b(ICommandSender sender, String[] args);
	public abstract List<String> func_71514_a();
	/**
	 * Abstract here; Minecraft's CommandBase gives level 4 by default.
	 */
	public abstract int func_82362_a();
	public abstract List<Object> func_71516_a(ICommandSender sender, String[] args);
	public static List<String> func_71530_a(String[] args, String... options) {
		List<String> found = new ArrayList<>();
		for (String o : options) if (o.regionMatches(true, 0, args[args.length - 1], 0, args[args.length - 1].length())) found.add(o);
		return found;
	}
}
