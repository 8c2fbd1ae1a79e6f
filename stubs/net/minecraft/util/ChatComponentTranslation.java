// Stand-in for Minecraft: a chat line, translated with what load() reads.
package net.minecraft.util;

import java.io.*;
import java.util.Properties;

public class ChatComponentTranslation {
	static Properties lang = new Properties();
	static {
		lang.put("commands.generic.permission", "You do not have permission to use this command");
		lang.put("commands.generic.exception", "An unknown error occurred while attempting to perform this command");
	}
	public static void load(InputStream in) throws IOException { lang.load(new InputStreamReader(in, "UTF-8")); }
	String key;
	Object[] args;
	public ChatComponentTranslation(String key, Object... args) { this.key = key; this.args = args; }
	/**
	 * Too few arguments for the format throw here; Minecraft does not throw.
	 */
	public String func_150260_c() { return String.format(lang.getProperty(key, key), args); }
}
