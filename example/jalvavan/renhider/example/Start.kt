// The start: plays the host's part for the stand-in Minecraft of stubs/, then runs the player's typed lines.
package jalvavan.renhider.example

import jalvavan.renhider.*

import cpw.mods.fml.common.*
import cpw.mods.fml.common.event.*
import cpw.mods.fml.common.eventhandler.Event
import cpw.mods.fml.common.gameevent.*
import java.io.File
import net.minecraft.client.Minecraft
import net.minecraft.client.multiplayer.WorldClient
import net.minecraft.client.particle.*
import net.minecraft.client.renderer.entity.RenderManager
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher
import net.minecraft.entity.Entity
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.init.Blocks
import net.minecraft.server.MinecraftServer
import net.minecraft.util.ChatComponentTranslation

/**
 * One instance is one session: the server world, the player at 0.5 64 0.5 standing on the floor,
 * and a client seeing a separate world. Constructing it also loads the mod.
 */
class Start(run: File) {
	val server = MinecraftServer(File(run, "world"))
	val world = server.func_71218_a(0)
	val player = EntityPlayerMP(world, "Player").apply { func_70107_b(0.5, 64.0, 0.5) }
	val mc = Minecraft(player, WorldClient(0))
	val mod: Any

	init {
		// A stone floor, a mob spawner and an entity, sent to the client world too.
		world.client = mc.field_71441_e
		// 17 by 17 stone at y 63, from -8 to 8: 289 blocks. With the spawner that makes the
		// client's 290 that RenHiderTest starts from.
		for (x in -8..8) for (z in -8..8) world.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 3)
		world.func_147465_d(2, 64, 2, Blocks.field_150474_ac, 0, 3)
		// Each world gets its own new Entity at 3.5 64 3.5, inside the zone the tests create.
		for (w in listOf(world, mc.field_71441_e)) w.func_72838_d(Entity(w).apply { func_70107_b(3.5, 64.0, 3.5) })

		// Constructed before the mod instance exists, so what it registers is ready before any
		// event or render.
		RenHiderHookLoader()
		val info = RenHiderMain::class.java.getAnnotation(Mod::class.java)
		val adapter = Class.forName(info.modLanguageAdapter).newInstance()
		// getNewInstance is looked up by name and called with RenHiderMain's class, the way FML
		// asks the adapter named in @Mod for the mod object.
		mod = adapter.javaClass.getMethod("getNewInstance", Class::class.java).invoke(adapter, RenHiderMain::class.java)
		// Chat keys are translated from the mod's own en_US.lang, so the tests compare English
		// text.
		ChatComponentTranslation.load(mod.javaClass.getResourceAsStream("/assets/${info.modid}/lang/en_US.lang"))
		// Lifecycle events in FML's order; server starting is the event that offers
		// registerServerCommand.
		fire(FMLPreInitializationEvent(File(run, "config/${info.modid}.cfg")))
		fire(FMLInitializationEvent())
		fire(FMLServerStartingEvent(server))

		// Op rights let permission-checked /rh commands pass; RenHiderTest clears ops to see the
		// refusals.
		server.ops.add(player.func_70005_c_())
		// Listing the player lets sendToAll reach it.
		server.field_72404_b.add(player)
		post(PlayerEvent.PlayerLoggedInEvent(player))
	}

	/**
	 * Matches only a first parameter of exactly the event's class, unlike post, which also accepts
	 * supertypes.
	 */
	fun fire(event: Any) = mod.javaClass.methods.filter { it.isAnnotationPresent(Mod.EventHandler::class.java) && it.parameterTypes[0] == event.javaClass }.forEach { it.invoke(mod, event) }

	/**
	 * Returns whether any handler cancelled the event.
	 */
	fun post(event: Event) = FMLCommonHandler.instance().bus().post(event)

	fun line(line: String) {
		val word = line.substringBefore(" ")
		// Every numeric word, in order: "sneak 4 66 4" gives 4.0, 66.0, 4.0; the command word
		// drops out only because it is not a number.
		val n = line.split(" ").mapNotNull { it.toDoubleOrNull() }
		val stack = player.func_70694_bm()
		val item = stack?.func_77973_b()
		// Sneaking lasts for this line only; the wand reads it to choose point 2.
		player.sneaking = word == "sneak"
		when {
			// "use" alone is a click in the air; with numbers, "use" and "sneak" click the block
			// at those coordinates on side 1, and fewer than three numbers throw.
			word == "use" && n.isEmpty() -> item?.func_77659_a(stack, player.field_70170_p, player)
			word == "use" || word == "sneak" -> item?.func_77648_a(stack, player, player.field_70170_p, n[0].toInt(), n[1].toInt(), n[2].toInt(), 1, .5f, .5f, .5f)
			word == "tp" -> player.func_70107_b(n[0], n[1], n[2])
			word == "dim" -> {
				// Only the server side moves; the client world stays the same, and the event lets
				// the mod send that dimension's zones.
				player.field_71093_bK = n[0].toInt()
				player.field_70170_p = server.func_71218_a(player.field_71093_bK)
				post(PlayerEvent.PlayerChangedDimensionEvent(player, player.field_71093_bK))
			}
			word == "look" -> {
				val w = mc.field_71441_e
				// Cleared first so it holds only this pass; hidden entities, tiles and particles
				// are cancelled before they are added.
				mc.drawn.clear()
				for (e in w.entities) {
					RenderManager.instance.func_147939_a(e, e.field_70165_t, e.field_70163_u, e.field_70161_v, 0f, 1f, false)
					// One particle for each entity, so hiding an entity also drops its particle.
					EffectRenderer().addEffect(EntityFX(e))
				}
				for (t in w.tiles) TileEntityRendererDispatcher.instance.renderTileEntityAt(t, 0.0, 0.0, 0.0, 1f)
				println("drew: ${mc.drawn.joinToString { it.javaClass.simpleName }}; client blocks: ${w.blocks.size}")
			}
			// The whole line, slash included, goes to the server's command handler as the player.
			word.startsWith("/") -> server.func_71187_D().func_71556_a(player, line)
		}
		player.sneaking = false
		// Every line ends with a client tick, where HidingHandlerClient empties or requests zones,
		// then a server tick.
		post(TickEvent.ClientTickEvent())
		server.tick()
	}

	companion object {
		@JvmStatic
		fun main(args: Array<String>) {
			val start = Start(File("run"))
			// Runs lines until input ends, then tells the mod the server is stopping.
			generateSequence(::readLine).forEach(start::line)
			start.fire(FMLServerStoppingEvent())
		}
	}
}
