// Stand-in for ASJLib.
package jalvavan.asjlib

import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound

object ItemNBTHelper {
	fun tag(stack: ItemStack) = stack.field_77990_d ?: NBTTagCompound().also { stack.field_77990_d = it }
	fun getInt(stack: ItemStack, key: String, default: Int) = tag(stack)[key] as Int? ?: default
	fun setInt(stack: ItemStack, key: String, value: Int) = tag(stack).func_74768_a(key, value)
	fun getBoolean(stack: ItemStack, key: String, default: Boolean) = tag(stack)[key] as Boolean? ?: default
	fun setBoolean(stack: ItemStack, key: String, value: Boolean) = tag(stack).func_74757_a(key, value)
}
