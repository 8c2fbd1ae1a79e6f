/*
 * A wand item that records two corner points in its stack's tags and flips a per-stack display
 * mode, answering each action with a chat line. In a world with field_72995_K set, as WorldClient
 * sets it, both handlers return at once and change nothing.
 */
package jalvavan.renhider

import jalvavan.asjlib.ASJUtilities
import jalvavan.asjlib.ItemNBTHelper

import cpw.mods.fml.common.registry.GameRegistry
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.world.World

class ItemZoneWand : Item() {

	init {
		func_77655_b("renhider.wand")
		func_77625_d(1)
		GameRegistry.registerItem(this, "wand")
	}

	// On a block: sets point 1, or point 2 while sneaking.
	override fun func_77648_a(stack: ItemStack, player: EntityPlayer, world: World, x: Int, y: Int, z: Int, side: Int, hitX: Float, hitY: Float, hitZ: Float): Boolean {
		if (world.field_72995_K) return true
		// Sneaking picks point 2, so the keys become x2, y2, z2, else x1, y1, z1; a later click on
		// the same point number overwrites them.
		val point = if (player.func_70093_af()) 2 else 1
		ItemNBTHelper.setInt(stack, "x$point", x)
		ItemNBTHelper.setInt(stack, "y$point", y)
		ItemNBTHelper.setInt(stack, "z$point", z)
		ASJUtilities.say(player, "renhider.misc.point$point", x, y, z)
		return true
	}

	// In the air: toggles whether zones are shown while the wand is held.
	override fun func_77659_a(stack: ItemStack, world: World, player: EntityPlayer): ItemStack {
		if (world.field_72995_K) return stack
		// An unset mode reads as true, so the first air use stores false and says
		// "renhider.misc.mode.false", which RenHiderTest expects as "Zones hidden while the wand
		// is held."
		val mode = !ItemNBTHelper.getBoolean(stack, "mode", true)
		ItemNBTHelper.setBoolean(stack, "mode", mode)
		ASJUtilities.say(player, "renhider.misc.mode.$mode")
		return stack
	}
}
