// Stand-in for FML.
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	final NetHandlerPlayServer handler;
	public MessageContext(NetHandlerPlayServer handler) { this.handler = handler; }
	public NetHandlerPlayServer getServerHandler() { return handler; }
}
