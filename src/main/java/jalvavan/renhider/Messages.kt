/*
 * Network messages that keep the client's HidingHandler.zones in step with the server's, and that
 * bring a zone's blocks to the client when the client asks. Each message writes its fields to a
 * ByteBuf in toBytes and reads them back in the same order in fromBytes, so the two must change
 * together. Every handler is a Handler that applies the message and replies with nothing. The
 * server sends packs, creations and deletions; the client sends a request for a zone it needs
 * again. The server answers with a response holding block id and meta, then with that zone's tile
 * entity packets.
 */
package jalvavan.renhider

import jalvavan.asjlib.mc

import cpw.mods.fml.common.network.simpleimpl.IMessage
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler
import cpw.mods.fml.common.network.simpleimpl.MessageContext
import io.netty.buffer.ByteBuf
import java.util.UUID
import net.minecraft.block.Block
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.server.MinecraftServer
import net.minecraft.world.World

/**
 * A vector takes 12 bytes, as x, y and z ints in that order.
 */
private fun ByteBuf.writeVector(v: Vector3I) = writeInt(v.x).writeInt(v.y).writeInt(v.z)
private fun ByteBuf.readVector() = Vector3I(readInt(), readInt(), readInt())

private fun ByteBuf.writeZone(zone: Zone) {
	// Kotlin's toByteArray and String(ByteArray) both use UTF-8, so the owner round-trips; the
	// length written is in bytes: "Player" takes 4 + 6.
	val owner = zone.owner.toByteArray()
	writeLong(zone.uuid.mostSignificantBits).writeLong(zone.uuid.leastSignificantBits).writeInt(owner.size).writeBytes(owner)
	writeVector(zone.start).writeVector(zone.end).writeInt(zone.dim)
}

/**
 * Arguments are evaluated left to right, which matches writeZone's order: uuid, owner, start, end,
 * dim.
 */
private fun ByteBuf.readZone() = Zone(UUID(readLong(), readLong()), String(ByteArray(readInt()).also { readBytes(it) }), readVector(), readVector(), readInt())

// Server to client: zones by dimension; [all] replaces every dimension the client holds, else only those sent.
class MessageZonePack(var zones: HashMap<Int, HashSet<Zone>> = HashMap(), var all: Boolean = false) : IMessage {
	// Layout: the all flag, the number of dimensions, then for each dimension its id, its zone
	// count and its zones.
	override fun toBytes(buf: ByteBuf) {
		buf.writeBoolean(all).writeInt(zones.size)
		for ((dim, set) in zones) {
			buf.writeInt(dim).writeInt(set.size)
			set.forEach { buf.writeZone(it) }
		}
	}

	override fun fromBytes(buf: ByteBuf) {
		all = buf.readBoolean()
		// With a count of 0, (1..0) is empty, so a dimension with no zones still arrives as a key
		// with an empty set.
		repeat(buf.readInt()) { zones[buf.readInt()] = (1..buf.readInt()).mapTo(HashSet()) { buf.readZone() } }
	}
}

/**
 * Wraps a lambda as a message handler; the null return means no reply message is sent.
 */
open class Handler<T : IMessage>(val handle: (T, MessageContext) -> Unit) : IMessageHandler<T, IMessage> {
	override fun onMessage(message: T, ctx: MessageContext): IMessage? {
		handle(message, ctx)
		return null
	}
}

/**
 * With all, the received map replaces HidingHandler.zones as a whole; otherwise each dimension
 * that was sent replaces that dimension's set, and the other dimensions are kept.
 */
class MessageZonePackHandler : Handler<MessageZonePack>({ m, _ -> if (m.all) HidingHandler.zones = m.zones else HidingHandler.zones.putAll(m.zones) })

// Server to client: a new zone.
class MessageZoneCreate() : IMessage {
	// Set by the secondary constructor or by fromBytes; calling toBytes before either throws.
	lateinit var zone: Zone

	constructor(uuid: UUID, dim: Int, x1: Int, y1: Int, z1: Int, x2: Int, y2: Int, z2: Int, owner: String) : this() {
		// Zone takes the owner second, while this constructor takes it last.
		zone = Zone(uuid, owner, Vector3I(x1, y1, z1), Vector3I(x2, y2, z2), dim)
	}

	override fun toBytes(buf: ByteBuf) = buf.writeZone(zone)

	override fun fromBytes(buf: ByteBuf) { zone = buf.readZone() }
}

/**
 * getDimList gives the dimension's set, and it is a HashSet, so an equal zone that is already
 * there is not added twice.
 */
class MessageZoneCreateHandler : Handler<MessageZoneCreate>({ m, _ -> HidingHandler.getDimList(m.zone.dim).add(m.zone) })

/**
 * Only the uuid travels, as two longs, 16 bytes; delete and request share this layout.
 */
open class MessageZoneId(var uuid: UUID) : IMessage {
	override fun toBytes(buf: ByteBuf) { buf.writeLong(uuid.mostSignificantBits).writeLong(uuid.leastSignificantBits) }

	override fun fromBytes(buf: ByteBuf) { uuid = UUID(buf.readLong(), buf.readLong()) }
}

// Server to client: the zone with this uuid is gone.
class MessageZoneDelete(uuid: UUID = UUID(0, 0)) : MessageZoneId(uuid)

/**
 * The message carries no dimension, so the uuid is removed from every dimension's set.
 */
class MessageZoneDeleteHandler : Handler<MessageZoneDelete>({ m, _ -> HidingHandler.zones.values.forEach { zones -> zones.removeAll { it.uuid == m.uuid } } })

// Client to server: asks for the content of the zone with this uuid.
class MessageZoneRequest(uuid: UUID = UUID(0, 0)) : MessageZoneId(uuid)

/**
 * The uuid is searched in every dimension; an unknown uuid sends nothing back.
 */
class MessageZoneRequestHandler : Handler<MessageZoneRequest>({ m, ctx ->
	HidingHandler.zones.values.flatten().find { it.uuid == m.uuid }?.let { zone ->
		val world = MinecraftServer.func_71276_C().func_71218_a(zone.dim)
		// Blocks first, so that the tiles they bring back can take their data.
		RenHiderMain.network.sendTo(MessageZoneRequestHandler.packZone(world, zone), ctx.serverHandler.field_147369_b)
		MessageZoneRequestHandler.dispatchTiles(world, zone, ctx.serverHandler.field_147369_b)
	}
}) {
	companion object {
		/**
		 * Each position becomes id shl 4 or meta: id 1 with meta 0 gives 16. Positions go x outer,
		 * then y, then z inner, the order the response handler reads them in.
		 */
		fun packZone(world: World, zone: Zone): MessageZoneResponse {
			val blocks = ArrayList<Int>()
			zone.start.forEachUntil(zone.end) { x, y, z -> blocks.add(Block.func_149682_b(world.func_147439_a(x, y, z)) shl 4 or world.func_72805_g(x, y, z)) }
			return MessageZoneResponse(zone.start, zone.end, blocks.toIntArray())
		}

		/**
		 * Sends one packet for each position whose tile entity gives a non-null packet, through
		 * the player's own connection.
		 */
		fun dispatchTiles(world: World, zone: Zone, player: EntityPlayerMP) = zone.start.forEachUntil(zone.end) { x, y, z ->
			world.func_147438_o(x, y, z)?.func_145844_m()?.let { player.field_71135_a.func_147359_a(it) }
		}
	}
}

// Server to client: block id shl 4 or meta of each position from start, inclusive, to end, exclusive.
class MessageZoneResponse(var start: Vector3I = Vector3I(0, 0, 0), var end: Vector3I = start, var blocks: IntArray = IntArray(0)) : IMessage {
	/**
	 * Layout: start, end, the count of entries, then each entry as an int.
	 */
	override fun toBytes(buf: ByteBuf) {
		buf.writeVector(start).writeVector(end).writeInt(blocks.size)
		blocks.forEach { buf.writeInt(it) }
	}

	override fun fromBytes(buf: ByteBuf) {
		start = buf.readVector()
		end = buf.readVector()
		// The count is read first, and then exactly that many ints.
		blocks = IntArray(buf.readInt()) { buf.readInt() }
	}
}

class MessageZoneResponseHandler : Handler<MessageZoneResponse>({ m, _ ->
	var i = 0
	/**
	 * Both indices read the same entry, because the id argument is evaluated before the meta's
	 * i++; 16 gives block 1 with meta 0, and the next position reads the next entry.
	 */
	m.start.forEachUntil(m.end) { x, y, z -> mc.field_71441_e.func_147465_d(x, y, z, Block.func_149729_e(m.blocks[i] shr 4), m.blocks[i++] and 15, 3) }
})
