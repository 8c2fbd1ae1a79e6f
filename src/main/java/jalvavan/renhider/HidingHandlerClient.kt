package jalvavan.renhider

import jalvavan.asjlib.mc

import cpw.mods.fml.common.eventhandler.SubscribeEvent
import cpw.mods.fml.common.gameevent.TickEvent
import cpw.mods.fml.relauncher.Side
import cpw.mods.fml.relauncher.SideOnly
import net.minecraft.world.World

/**
 * Empties the blocks of zones the player is not near, and asks the server to restore them when the
 * player comes near again.
 */
@SideOnly(Side.CLIENT)
object HidingHandlerClient {

	// Zones emptied in [world]; a new client world has them all.
	private var hidden = HashSet<Zone>()
	/**
	 * Compared by identity, so any new client world object resets [hidden].
	 */
	private var world: World? = null

	@SubscribeEvent
	fun onEntityRender(e: EntityRenderEvent) { if (HidingHandler.shouldBeHidden(e.entity)) e.isCanceled = true }

	@SubscribeEvent
	fun onTileEntityRender(e: TileEntityRenderEvent) { if (HidingHandler.shouldBeHidden(e.tile)) e.isCanceled = true }

	@SubscribeEvent
	fun onSpawnParticle(e: SpawnParticleEvent) { if (HidingHandler.shouldBeHidden(e.particle)) e.isCanceled = true }

	// A zone that has become near is asked for; one that is not near has its blocks emptied, once.
	@SubscribeEvent
	fun onClientTick(e: TickEvent.ClientTickEvent) {
		// Nothing happens until the client has a player.
		val player = mc.field_71439_g ?: return
		val w = mc.field_71441_e
		if (w !== world) {
			world = w
			hidden = HashSet()
		}
		val zones = HidingHandler.getDimList(player.field_71093_bK)
		// When doDisplay is true, every zone counts as near, so all emptied zones are requested
		// back.
		val near = if (HidingHandler.doDisplay(player)) zones else HidingHandler.getZonesPlayerAreIn()
		for (zone in zones) {
			if (zone in near) {
				// A request goes out only for a zone emptied earlier. A failed add means the zone
				// is already empty, so it is not emptied twice.
				if (hidden.remove(zone)) RenHiderMain.network.sendToServer(MessageZoneRequest(zone.uuid))
			} else if (hidden.add(zone)) zone.start.forEachUntil(zone.end) { x, y, z -> w.func_147468_f(x, y, z) }
		}
	}
}
