// Stand-in for FML: each message crosses through toBytes and fromBytes, with no sockets.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
	Map<Class<?>, Class<?>> handlers = new HashMap<>();
	/**
	 * The id and side are ignored; handlers are found by message class alone.
	 */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) { handlers.put(message, handler); }
	/**
	 * The player is ignored, the handler runs at once on this thread, and its reply is dropped,
	 * while FML sends the reply back.
	 */
	public void sendTo(IMessage m, EntityPlayerMP player) { deliver(m, null); }
	public void sendToAll(IMessage m) { for (EntityPlayerMP p : MinecraftServer.func_71276_C().field_72404_b) sendTo(m, p); }
	public void sendToServer(IMessage m) { deliver(m, ((EntityPlayerMP) Minecraft.func_71410_x().field_71439_g).field_71135_a); }
	void deliver(IMessage m, net.minecraft.network.NetHandlerPlayServer from) {
		ByteBuf buf = Unpooled.buffer();
		m.toBytes(buf);
		try {
			IMessage copy = m.getClass().newInstance();
			copy.fromBytes(buf);
			((IMessageHandler) handlers.get(m.getClass()).newInstance()).onMessage(copy, new MessageContext(from));
		} catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
}
