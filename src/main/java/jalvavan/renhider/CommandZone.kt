/*
 * Implements a server chat command whose first argument, in full or as a one-letter alias, selects
 * an action on hiding zones. Creation reads two corner points stored in the held wand's NBT,
 * checks them against the owner's zone count, the diagonal limit and existing zones in the same
 * dimension, then adds the zone. Delete and info find their target through getZone, either at the
 * sender's position or by UUID. All actions share HidingHandler.zones, a map of dimension to zone
 * list. Actions that change it send a network message to all clients and then save.
 */
package jalvavan.renhider

import jalvavan.asjlib.ASJUtilities
import jalvavan.asjlib.ItemNBTHelper
import jalvavan.asjlib.component1
import jalvavan.asjlib.component2
import jalvavan.asjlib.component3
import jalvavan.asjlib.math.Vector3
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import net.minecraft.command.CommandBase
import net.minecraft.command.CommandException
import net.minecraft.command.ICommandSender
import net.minecraft.command.WrongUsageException
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.item.ItemStack
import net.minecraft.server.MinecraftServer

object CommandZone : CommandBase() {

    override fun func_82362_a(): Int {
        return 0
    }

    override fun func_71514_a(): MutableList<String> {
        return mutableListOf("rh")
    }

    override fun func_71517_b(): String {
        return "renhider"
    }

    override fun func_71518_a(sender: ICommandSender?): String {
        return "/${func_71517_b()} <action> [arg]"
    }

    /**
     * No arguments give a null action, which falls to the else branch and throws the usage error.
     */
    override fun func_71515_b(sender: ICommandSender, args: Array<String>) {
        val server = MinecraftServer.func_71276_C()
        when (args.getOrNull(0)) {
            "create", "c" -> {
                if (sender !is EntityPlayer) return
                val stack = sender.func_70694_bm()
                if (stack?.func_77973_b() != RenHiderMain.wand) {
                    ASJUtilities.say(sender, "renhider.misc.noWandInHand")
                    return
                }
                var total = 0
                // Counts the sender's zones across every dimension, not just the current one, so
                // the limit is per owner.
                HidingHandler.zones.values.forEach { total += it.filter { it.owner == sender.func_70005_c_() }.size }
                // Uses >= so that with maxZones 3, an owner who already has 3 zones is refused.
                if (total >= RenHiderConfigHandler.maxZones) {
                    ASJUtilities.say(sender, "renhider.misc.2ManyZones4U", RenHiderConfigHandler.maxZones)
                    return
                }
                // upper bounds are exclusive, hence the + 1
                val mx = min(ItemNBTHelper.getInt(stack, "x1", 0), ItemNBTHelper.getInt(stack, "x2", 0))
                // For example, x1 = 5 and x2 = 2 give mx = 2 and mX = 6, so the zone covers blocks
                // 2 through 5.
                val mX = max(ItemNBTHelper.getInt(stack, "x1", 0), ItemNBTHelper.getInt(stack, "x2", 0)) + 1
                val my = min(ItemNBTHelper.getInt(stack, "y1", -1), ItemNBTHelper.getInt(stack, "y2", -1))
                val mY = max(ItemNBTHelper.getInt(stack, "y1", -1), ItemNBTHelper.getInt(stack, "y2", -1)) + 1
                val mz = min(ItemNBTHelper.getInt(stack, "z1", 0), ItemNBTHelper.getInt(stack, "z2", 0))
                val mZ = max(ItemNBTHelper.getInt(stack, "z1", 0), ItemNBTHelper.getInt(stack, "z2", 0)) + 1
                // A y missing on either point defaults to -1, which makes my -1 and stops
                // creation. With both missing, mY is -1 + 1 = 0 as well.
                if (my == -1 || mY == 0) {
                    ASJUtilities.say(sender, "renhider.misc.selectTwoPoints")
                    return
                }
                // Measured from the min corner to the exclusive max corner, so even a single block
                // has a nonzero diagonal.
                val d = Vector3.pointDistanceSpace(mx, my, mz, mX, mY, mZ)
                // -1 disables the diagonal limit
                if (RenHiderConfigHandler.maxZoneDiagonal != -1.0 && d > RenHiderConfigHandler.maxZoneDiagonal) {
                    // The reported size is rounded up with ceil, so a diagonal of 12.2 is shown as
                    // 13.
                    ASJUtilities.say(sender, "renhider.misc.zoneTooLarge", ceil(d), RenHiderConfigHandler.maxZoneDiagonal)
                    return
                }
                val uuid = UUID.randomUUID()
                val ownerName = sender.func_70005_c_()
                val newZone = Zone(uuid, ownerName, Vector3I(mx, my, mz), Vector3I(mX, mY, mZ), sender.field_71093_bK)
                val list = HidingHandler.getDimList(sender.field_71093_bK)
                // Relies on Zone's own equality, since the UUID was just generated at random.
                if (list.contains(newZone)) {
                    ASJUtilities.say(sender, "renhider.misc.zoneExist")
                    return
                }
                // Only zones in the sender's dimension are compared; the first overlap stops
                // creation and reports that zone's UUID.
                for (zone in list) {
                    if (newZone intersectsWith zone) {
                        ASJUtilities.say(sender, "renhider.misc.zoneIntersects", zone.uuid)
                        return
                    }
                }
                // The zone is stored before it is broadcast and saved, so the saved state includes
                // it.
                list.add(newZone)
                RenHiderMain.network.sendToAll(MessageZoneCreate(newZone.uuid, sender.field_71093_bK, mx, my, mz, mX, mY, mZ, ownerName))
                ASJUtilities.say(sender, "renhider.misc.created")
                HidingHandler.save(RenHiderMain.save)
            }
            "delete", "d" -> {
                // Falls back to dimension 0 when any link from the sender to its world is null.
                val dim = sender.func_130014_f_()?.field_73011_w?.field_76574_g ?: 0
                val zone = getZone(sender, args, dim) ?: return
                // The owner may always delete; anyone else must pass the same check that list uses
                // before a permission error.
                if (zone.owner != sender.func_70005_c_() && !sender.func_70003_b(server.func_110455_j(), func_71517_b())) {
                    ASJUtilities.say(sender, "renhider.misc.notYourZone")
                    return
                }
                // After removal and the delete message, the zone's area is packed and its tiles
                // are dispatched to every listed player.
                HidingHandler.getDimList(zone.dim).remove(zone)
                RenHiderMain.network.sendToAll(MessageZoneDelete(zone.uuid))
                val world = server.func_71218_a(zone.dim)
                RenHiderMain.network.sendToAll(MessageZoneRequestHandler.packZone(world!!, zone))
                for (player in server.func_71203_ab().field_72404_b) MessageZoneRequestHandler.dispatchTiles(world, zone, player as EntityPlayerMP)
                ASJUtilities.say(sender, "renhider.misc.deleted")
                HidingHandler.save(RenHiderMain.save)
            }
            "help", "h" -> for (i in 0..6) ASJUtilities.say(sender, "renhider.misc.help.$i")
            "info", "i" -> {
                val dim = sender.func_130014_f_()?.field_73011_w?.field_76574_g ?: 0
                val zone = getZone(sender, args, dim) ?: return
                val (x1, y1, z1) = zone.start
                val (x2, y2, z2) = zone.end
                // The empty string fills the numbering prefix that list fills with "i. ".
                ASJUtilities.say(sender, "renhider.misc.zoneInfo", "", zone.uuid, x1, y1, z1, x2, y2, z2, zone.dim, zone.owner)
            }
            "list", "l" -> {
                // selects which zones are listed; "-all" lists every owner's zones
                var check: (String, String) -> Boolean = { owner: String, name: String -> owner == name }
                // With no second argument, the sender's own name is used and no permission check
                // runs.
                val name = args.getOrNull(1) ?: sender.func_70005_c_()
                if (name != sender.func_70005_c_()) {
                    if (!sender.func_70003_b(server.func_110455_j(), func_71517_b()))
                        throw CommandException("commands.generic.permission")
                    // "-all" only takes effect after the permission check, so an unpermitted
                    // sender gets the error instead.
                    if (name == "-all") check = { _, _ -> true }
                }
                var i = 0
                // Numbering runs on across all dimensions rather than restarting for each one.
                for ((_, zones) in HidingHandler.zones)
                    for (zone in zones)
                        if (check(zone.owner, name)) {
                            i++
                            val (x1, y1, z1) = zone.start
                            val (x2, y2, z2) = zone.end
                            ASJUtilities.say(sender, "renhider.misc.zoneInfo", "$i. ", zone.uuid, x1, y1, z1, x2, y2, z2, zone.dim, zone.owner)
                        }
                // check("a", "b") is false for the owner filter and true for "-all", so the key
                // ends in ".false" or ".true".
                if (i == 0) ASJUtilities.say(sender, "renhider.misc.noZonesOn.${check("a", "b")}", name)
            }
            "unsel", "sel", "s", "u" -> {
                // Senders that are not players are ignored silently.
                if (sender !is EntityPlayer) return
                val stack = sender.func_70694_bm()
                if (stack?.func_77973_b() != RenHiderMain.wand) {
                    ASJUtilities.say(sender, "renhider.misc.noWandInHand")
                    return
                }
                // the removals clear both selected points; a wand with no tag has none
                stack.func_77978_p()?.func_82580_o("x1")
                stack.func_77978_p()?.func_82580_o("y1")
                stack.func_77978_p()?.func_82580_o("z1")
                stack.func_77978_p()?.func_82580_o("x2")
                stack.func_77978_p()?.func_82580_o("y2")
                stack.func_77978_p()?.func_82580_o("z2")
                ASJUtilities.say(sender, "renhider.misc.unselected")
            }
            "wand", "w" -> {
                if (sender !is EntityPlayer) return
                // toggles: takes all wands away if the player has any, otherwise drops a new one
                if (sender.field_71071_by.func_146028_b(RenHiderMain.wand)) {
                    // Removes wands repeatedly until none are found, then returns without handing
                    // out a new one.
                    while (sender.field_71071_by.func_146028_b(RenHiderMain.wand)) {
                        sender.field_71071_by.func_146026_a(RenHiderMain.wand)
                    }
                    return
                }
                // Drops a new wand next to the player and sets two fields on the dropped entity,
                // one of them to the sender's name.
                val item = sender.func_71019_a(ItemStack(RenHiderMain.wand), false)
                item.field_145804_b = 0
                item.func_145797_a(sender.func_70005_c_())
            }
            else -> throw WrongUsageException("renhider.misc.wrongUsage")
        }
    }

    /**
     * Returns null after telling the sender why, so callers just return on null.
     */
    fun getZone(sender: ICommandSender, args: Array<String>, dim: Int): Zone? {
        if (args.size < 2) {
            val (x, y, z) = sender.func_82114_b()
            // end is exclusive, as in intersectsWith
            val zone = HidingHandler.getDimList(dim).find { x < it.end.x && it.start.x <= x && y < it.end.y && it.start.y <= y && z < it.end.z && it.start.z <= z }
            if (zone != null) return zone
            ASJUtilities.say(sender, "renhider.misc.noZoneHere", x, y, z)
            return null
        }
        // UUID.fromString throws IllegalArgumentException on a string that is not a valid UUID.
        val uuid = UUID.fromString(args[1])
        // Searching by uuid covers every dimension, so info and delete by uuid can find a zone
        // outside the sender's dimension.
        for ((_, zones) in HidingHandler.zones) {
            val zone = zones.find { it.uuid == uuid }
            if (zone != null)
                return zone
        }
        ASJUtilities.say(sender, "renhider.misc.noSuchZone", args[1])
        return null
    }

    /**
     * The first argument completes only the full action names. The second argument offers the
     * sender's zone UUIDs for delete and info, and a name list for list, but only to senders who
     * pass the permission check.
     */
    override fun func_71516_a(sender: ICommandSender, args: Array<String>): List<Any>? {
        return when (args.size) {
            1 -> func_71530_a(args, "help", "create", "delete", "info", "list", "sel", "wand")
            2 -> when (args[0]) {
                "delete", "d", "info", "i" -> getZones(sender)
                "list", "l" -> if (sender.func_70003_b(MinecraftServer.func_71276_C().func_110455_j(), func_71517_b())) func_71530_a(args, *MinecraftServer.func_71276_C().func_71213_z()) else null
                else -> null
            }
            else -> null
        }
    }

    /**
     * Collects the UUID strings of the sender's zones across every dimension, typed as Any to
     * match the completion result.
     */
    fun getZones(sender: ICommandSender): ArrayList<Any> {
        val yourZones = arrayListOf<Any>()
        for ((_, zones) in HidingHandler.zones) {
            for (zone in zones) {
                if (zone.owner == sender.func_70005_c_()) yourZones.add(zone.uuid.toString())
            }
        }
        return yourZones
    }

    // end coordinates are exclusive, so zones that only touch do not intersect
    private infix fun Zone.intersectsWith(zone: Zone): Boolean {
        // Zones overlap only when they overlap on all three axes. For example, x ranges [0,4) and
        // [2,6) overlap, since 6 > 0 and 2 < 4.
        return zone.end.x > this.start.x &&
                zone.start.x < this.end.x &&
                zone.end.y > this.start.y &&
                zone.start.y < this.end.y &&
                zone.end.z > this.start.z &&
                zone.start.z < this.end.z
    }
}
