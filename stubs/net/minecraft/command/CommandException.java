// Stand-in for Minecraft.
package net.minecraft.command;

public class CommandException extends RuntimeException {
	public Object[] args;
	public CommandException(String key, Object... args) { super(key); this.args = args; }
}
