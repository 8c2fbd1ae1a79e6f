/*
 * Coremod loading plugin that registers the hooks in RenHiderHookHandler by class name so they are
 * injected under Minecraft 1.7.10.
 */
package jalvavan.renhider

import cpw.mods.fml.relauncher.IFMLLoadingPlugin

import gloomyfolken.hooklib.minecraft.HookLoader

@IFMLLoadingPlugin.MCVersion("1.7.10")
class RenHiderHookLoader : HookLoader() {

	override fun registerHooks() = registerHookContainer("jalvavan.renhider.RenHiderHookHandler")
}
