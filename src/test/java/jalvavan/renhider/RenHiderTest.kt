/*
 * JUnit tests that run the mod in-process through Start: they type the same lines a player would,
 * then check the last chat line, the zone sets, and what the client world draws and holds. Each
 * test gets a new temp directory and a new Start. HidingHandler.zones and maxZones are reset
 * first, because they are static and outlive a Start.
 */
package jalvavan.renhider

import jalvavan.renhider.example.Start
import cpw.mods.fml.common.gameevent.PlayerEvent
import java.io.File
import java.util.UUID
import net.minecraft.init.Blocks
import net.minecraft.tileentity.TileEntityMobSpawner
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class RenHiderTest {
	@TempDir
	lateinit var dir: File
	lateinit var s: Start

	@BeforeEach
	fun start() {
		HidingHandler.zones = HashMap()
		RenHiderConfigHandler.maxZones = 5
		s = Start(dir)
	}

	/**
	 * Clears the chat, runs the lines in order, and returns the last chat message, or null when
	 * there was none.
	 */
	fun say(vararg lines: String) = s.player.chat.apply { clear(); lines.forEach(s::line) }.lastOrNull()

	/**
	 * Points 1 64 1 and 4 66 4 make a zone from 1 64 1 to 5 67 5: the end lies one past the larger
	 * corner, because zone ranges exclude their end.
	 */
	fun create() = say("/rh wand", "use 1 64 1", "sneak 4 66 4", "/rh create")

	fun zones(dim: Int) = HidingHandler.getDimList(dim)

	fun zone(dim: Int = 0) = zones(dim).single()

	/**
	 * A zone owned by someone else, put straight into the map without going through a command.
	 */
	fun other(dim: Int) = Zone(UUID.randomUUID(), "Other", Vector3I(-5, 64, -5), Vector3I(-3, 66, -3), dim).also { zones(dim).add(it) }.uuid

	/**
	 * A pair: how many things one render pass drew, and how many blocks the client world holds.
	 */
	fun look() = say("look").let { s.mc.drawn.size to s.mc.field_71441_e.blocks.size }

	@Test
	fun help() = assertEquals("wand: gives or takes the wand", say("/rh help"))

	@Test
	fun createListInfoDelete() {
		assertEquals("Zone created.", create())
		val info = "Zone ${zone().uuid} from 1 64 1 to 5 67 5, dimension 0, owner Player"
		assertEquals("1. $info", say("/rh l"))
		// With no uuid, /rh i looks at the player's position: 0 64 0 lies outside the zone, and 2
		// 64 2 lies inside it.
		assertEquals("No zone at 0 64 0.", say("/rh i"))
		assertEquals(info, say("tp 2 64 2", "/rh i"))
		assertEquals("Zone deleted.", say("/rh d"))
		assertEquals("Player has no zones.", say("/rh list"))
		// With no player listed, sendToAll reaches no one, so the empty set shows the command's
		// own deletion and not the client's delete handler.
		s.server.field_72404_b.clear()
		say("/rh d ${other(-1)}")
		assertEquals(setOf<Zone>(), zones(-1))
	}

	@Test
	fun refusals() {
		assertEquals("Hold the zone wand.", say("/rh create"))
		assertEquals("Select two points with the wand first.", say("/rh wand", "use 1 64 1", "/rh c"))
		assertEquals("Zone too large: diagonal 114.0, limit 64.0.", say("sneak 80 64 80", "/rh c"))
		say("sneak 4 66 4", "/rh c")
		assertEquals("The zone intersects zone ${zone().uuid}.", say("/rh c"))
		assertEquals("No zone ${UUID(0, 0)}.", say("/rh i ${UUID(0, 0)}"))
		// Without op rights, deleting another player's zone and listing all zones are refused; the
		// player stands inside the other zone at -4 64 -4.
		s.server.ops.clear()
		assertEquals("Not your zone.", say("tp -4 64 -4", "/rh d ${other(0)}"))
		assertEquals("You do not have permission to use this command", say("/rh list -all"))
	}

	@Test
	fun wand() {
		assertEquals("Point 2: 4 66 4.", say("/rh wand", "use 1 64 1", "sneak 4 66 4"))
		assertEquals("Zones hidden while the wand is held.", say("use"))
		assertEquals("Select two points with the wand first.", say("/rh sel", "/rh c"))
		say("/rh wand")
		// A second /rh wand takes the wand back, so the hand is empty.
		assertEquals(null, s.player.func_70694_bm())
	}

	@Test
	fun tabCompletion() {
		create()
		assertEquals(listOf("delete"), CommandZone.func_71516_a(s.player, arrayOf("d")))
		assertEquals(listOf("${zone().uuid}"), CommandZone.func_71516_a(s.player, arrayOf("i", "")))
	}

	@Test
	fun zonesSavedAndConfigRead() {
		create()
		// maxZones 0 and playerBBExtend 3 are written before the restart, while the zone saved in
		// the world is loaded again.
		File(dir, "config/renhider.cfg").writeText("general.maxZones=0\ngeneral.playerBBExtend=3\n")
		start()
		assertEquals(Vector3I(5, 67, 5), zone().end)
		assertEquals("You have the most zones allowed (0).", say("/rh wand", "use 9 64 9", "sneak 9 64 9", "/rh c"))
		// At 8 64 8 the player is 3 blocks past the zone's end at x and z 5, and is counted inside
		// only because the box is widened by 3.
		say("tp 8 64 8")
		assertEquals(setOf(zone()), HidingHandler.getZonesPlayerAreIn())
		// Set back by hand, because start() resets maxZones but not this.
		RenHiderConfigHandler.playerBBExtend = 0.25
	}

	@Test
	fun clientGetsZones() {
		create()
		val server = HidingHandler.zones
		s.post(PlayerEvent.PlayerLoggedInEvent(s.player))
		// The login pack replaced the map: it has equal contents but is a new object, built again
		// from bytes.
		assertTrue(server == HidingHandler.zones && server !== HidingHandler.zones)
		say("dim -1")
		// Changing to dimension -1 brings that dimension into the map as a key, even with no zones
		// in it.
		assertEquals(setOf(0, -1), HidingHandler.zones.keys)
		// The message's dim 5 files a copy under dimension 5, while the zone in dimension 0 stays.
		RenHiderMain.network.sendTo(MessageZoneCreate(zone().uuid, 5, 1, 64, 1, 5, 67, 5, "Player"), s.player)
		assertEquals(zone().copy(dim = 5), zone(5))
		RenHiderMain.network.sendTo(MessageZoneDelete(zone().uuid), s.player)
		assertEquals(setOf<Zone>(), zones(5))
	}

	@Test
	fun hiding() {
		create()
		(s.world.tiles[0] as TileEntityMobSpawner).delay = 7
		// 3 drawn: the entity, its particle and the spawner; 290 blocks: 289 floor blocks and the
		// spawner.
		assertEquals(3 to 290, look())
		// Mode off and far away, so the next client tick empties the zone and removes the spawner.
		say("use", "tp 30 64 30")
		s.world.func_147465_d(3, 65, 3, Blocks.field_150348_b, 0, 3)
		assertEquals(0 to 289, look())
		say("tp 2 64 2")
		// Back inside, the response brings the zone's blocks, the new stone among them: 289
		// becomes 291.
		assertEquals(3 to 291, look())
		// The delay came with the tile packet, which is sent after the blocks so that the tile has
		// a spawner to take its data.
		assertEquals(7, (s.mc.field_71441_e.tiles[0] as TileEntityMobSpawner).delay)
		say("tp 30 64 30", "/rh d ${zone().uuid}")
		// Deleting the zone from far away leaves what the client already holds.
		assertEquals(3 to 291, look())
	}
}
