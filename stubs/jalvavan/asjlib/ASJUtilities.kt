// Stand-in for ASJLib.
package jalvavan.asjlib

import net.minecraft.client.Minecraft
import net.minecraft.command.ICommandSender
import net.minecraft.util.ChatComponentTranslation

object ASJUtilities {
	val isClient get() = Minecraft.func_71410_x() != null
	fun say(sender: ICommandSender, key: String, vararg args: Any?) = sender.func_145747_a(ChatComponentTranslation(key, *args))
	fun log(message: String) = println(message)
	fun error(message: String, e: Throwable) = System.err.println("$message: $e")
}
