// Stand-in for FML.
package cpw.mods.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
	final MinecraftServer server;
	public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
	/**
	 * Takes only a CommandBase here, while FML's method accepts any ICommand.
	 */
	public void registerServerCommand(CommandBase command) { server.func_71187_D().func_71560_a(command); }
}
