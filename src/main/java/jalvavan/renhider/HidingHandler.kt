/*
 * Keeps, per dimension id, a set of Zone boxes and decides whether a block, tile entity or entity
 * should be hidden. Each of the first three shouldBeHidden overloads turns its target into a
 * dimension id and an axis-aligned box, then defers to the (Int, AxisAlignedBB) overload, which
 * compares that box with the zones and the local player's grown box. The zones map is read from
 * and written to renhider.dat under the save's data folder with Java object serialization, and
 * load replaces the whole map. Players get the full map on login and only the new dimension's set
 * on a dimension change.
 */
package jalvavan.renhider

import jalvavan.asjlib.ASJUtilities
import jalvavan.asjlib.ItemNBTHelper
import jalvavan.asjlib.boundingBox
import jalvavan.asjlib.expand
import jalvavan.asjlib.getBoundingBox
import jalvavan.asjlib.mc
import jalvavan.asjlib.offset
import cpw.mods.fml.common.eventhandler.EventPriority
import cpw.mods.fml.common.eventhandler.SubscribeEvent
import cpw.mods.fml.common.gameevent.PlayerEvent
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import net.minecraft.entity.Entity
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.AxisAlignedBB
import net.minecraft.world.World

object HidingHandler {
    /**
     * Keyed by dimension id; load swaps in a new map instead of filling this one.
     */
    var zones = HashMap<Int, HashSet<Zone>>()

    /**
     * Stores an empty set the first time a dimension is asked for, so lookups add keys that are
     * later saved and sent.
     */
    fun getDimList(dim: Int) = zones.getOrPut(dim) { HashSet() }

    fun shouldBeHidden(world: World, x: Int, y: Int, z: Int): Boolean {
        val block = world.func_147439_a(x, y, z)
        val d = world.field_73011_w.field_76574_g

        // Uses the box from func_149668_a when it is not null, else builds one from the six block
        // values and shifts it by x, y, z.
        val bb = block.func_149668_a(world, x, y, z) ?: getBoundingBox(
            block.func_149704_x(),
            block.func_149665_z(),
            block.func_149706_B(),
            block.func_149753_y(),
            block.func_149669_A(),
            block.func_149693_C()
        ).offset(x, y, z)
        return shouldBeHidden(d, bb)
    }

    fun shouldBeHidden(tile: TileEntity): Boolean {
        // Without a world there is no dimension to look up, so the tile is never hidden.
        if (tile.func_145831_w() == null) return false

        val aabb = tile.getRenderBoundingBox().let {
            // An infinite render box would overlap every zone, so it is replaced by the block's
            // box or, failing that, the tile's own boundingBox.
            if (it == TileEntity.INFINITE_EXTENT_AABB) {
                val block = tile.func_145838_q() ?: tile.func_145831_w().func_147439_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e)
                block.func_149668_a(tile.func_145831_w(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) ?: tile.boundingBox()
            } else it
        }
        val d = tile.func_145831_w().field_73011_w.field_76574_g
        return shouldBeHidden(d, aabb)
    }

    fun shouldBeHidden(entity: Entity): Boolean {
        if (entity.field_70170_p != null) {
            val d = entity.field_70170_p.field_73011_w.field_76574_g
            // Tries func_70046_E, then field_70121_D, then boundingBox(), taking the first that is
            // not null.
            val bb = entity.func_70046_E() ?: entity.field_70121_D ?: entity.boundingBox()
            return shouldBeHidden(d, bb)
        }

        return false
    }

    fun doDisplay(player: EntityPlayer): Boolean {
        val stack = player.func_70694_bm() ?: return false
        if (stack.func_77973_b() != RenHiderMain.wand) return false

        // A held wand with no "mode" tag counts as true, so by default holding the wand shows
        // everything.
        return ItemNBTHelper.getBoolean(stack, "mode", true)
    }

    // Hidden when inside some zone of the dimension, unless the player is near any of those zones
    fun shouldBeHidden(d: Int, aabb: AxisAlignedBB): Boolean {
        val player = mc.field_71439_g
        if (doDisplay(player)) return false

        val playerBB = player.field_70121_D.expand(RenHiderConfigHandler.playerBBExtend)
        // For example, a block inside zone A stays hidden while the player's grown box touches
        // only zone B.
        val aabbInZones = getDimList(d).filter { aabb.func_72326_a(it.aabb) }
        if (aabbInZones.isEmpty()) return false

        // Hidden only while the player's box, grown by playerBBExtend on every side, touches none of the
        // zones that contain the target; touching any one of them reveals everything inside it.
        return aabbInZones.none { playerBB.func_72326_a(it.aabb) }
    }

    /**
     * Uses the same grown player box as shouldBeHidden, in the player's current dimension.
     */
    fun getZonesPlayerAreIn(): HashSet<Zone> {
        val player = mc.field_71439_g
        val playerBB = player.field_70121_D.expand(RenHiderConfigHandler.playerBBExtend)
        return getDimList(player.field_71093_bK).filterTo(HashSet()) { playerBB.func_72326_a(it.aabb) }
    }

    fun load(save: String) {
        val file = File("$save/data/renhider.dat")
        if (!file.exists()) {
            ASJUtilities.log("Zones data file not found")
            return
        }

        // On any failure the error is logged and the previous zones map stays in place.
        try {
            @Suppress("UNCHECKED_CAST")
            zones = ObjectInputStream(FileInputStream(file)).use {
                it.readObject() as HashMap<Int, HashSet<Zone>>
            }
        } catch (e: Throwable) { ASJUtilities.error("Unable to read zones data", e) }
    }

    /**
     * LOWEST priority makes this run after handlers with higher priority.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    fun transfer(e: PlayerEvent.PlayerLoggedInEvent) {
        // Only server-side players are sent data; anything else returns early.
        val mp = e.player as? EntityPlayerMP ?: return
        RenHiderMain.network.sendTo(MessageZonePack(zones, true), mp)
    }

    @SubscribeEvent
    fun transfer(e: PlayerEvent.PlayerChangedDimensionEvent) {
        val mp = e.player as? EntityPlayerMP ?: return
        // Sends only the destination dimension's set, creating an empty entry for it if none
        // exists.
        RenHiderMain.network.sendTo(MessageZonePack(hashMapOf(e.toDim to getDimList(e.toDim)), false), mp)
    }

    fun save(save: String) {
        try {
            // Overwrites the whole file; if writing fails, the error is logged and nothing is
            // retried.
            ObjectOutputStream(FileOutputStream("$save/data/renhider.dat")).use { it.writeObject(zones) }
        } catch (e: Throwable) {
            ASJUtilities.error("Unable to save zones data. Discarding. Sorry :(", e)
        }
    }
}
