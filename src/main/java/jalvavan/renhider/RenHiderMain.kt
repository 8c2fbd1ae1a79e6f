/*
 * Mod entry object that drives the zone system through the FML lifecycle. preInit loads the
 * config, opens the network channel, creates the wand and registers five zone messages. init
 * subscribes the hiding handlers, and server start records the save path, loads zones and
 * registers the zone command. Server stop saves zones back to that same path. network and wand are
 * lateinit, so nothing may read them before preInit has run.
 */
package jalvavan.renhider

import jalvavan.asjlib.ASJUtilities
import jalvavan.asjlib.eventFML
import jalvavan.asjlib.eventForge

import cpw.mods.fml.common.Mod
import cpw.mods.fml.common.event.FMLInitializationEvent
import cpw.mods.fml.common.event.FMLPreInitializationEvent
import cpw.mods.fml.common.event.FMLServerStartingEvent
import cpw.mods.fml.common.event.FMLServerStoppingEvent
import cpw.mods.fml.common.network.NetworkRegistry
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper
import cpw.mods.fml.relauncher.Side

@Mod(modid = RenHiderMain.MODID, useMetadata = true, modLanguageAdapter = "jalvavan.patcher.KotlinAdapter")
object RenHiderMain {

    lateinit var network: SimpleNetworkWrapper
    lateinit var wand: ItemZoneWand
    var save = ""

    @Mod.EventHandler
    fun preInit(e: FMLPreInitializationEvent) {
        RenHiderConfigHandler.loadConfig(e.suggestedConfigurationFile)

        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID)
        wand = ItemZoneWand()

        //Mod messages
        network.registerMessage(MessageZonePackHandler::class.java, MessageZonePack::class.java, 0, Side.CLIENT)
        // Discriminator ids 0 to 4 must stay unique and registered in the same order on both
        // sides, and only the request message is handled on the server.
        network.registerMessage(MessageZoneDeleteHandler::class.java, MessageZoneDelete::class.java, 1, Side.CLIENT)
        network.registerMessage(MessageZoneCreateHandler::class.java, MessageZoneCreate::class.java, 2, Side.CLIENT)
        network.registerMessage(MessageZoneRequestHandler::class.java, MessageZoneRequest::class.java, 3, Side.SERVER)
        network.registerMessage(MessageZoneResponseHandler::class.java, MessageZoneResponse::class.java, 4, Side.CLIENT)

    }

    @Mod.EventHandler
    fun init(e: FMLInitializationEvent) {

        //Zone hiding
        eventFML(eventForge(HidingHandler))

        // HidingHandlerClient is subscribed only on the client, while HidingHandler is subscribed
        // on both sides.
        if (ASJUtilities.isClient)
            eventFML(eventForge(HidingHandlerClient))
    }

    @Mod.EventHandler
    fun serverStart(e: FMLServerStartingEvent) {

        save = e.server.func_130014_f_().func_72860_G().func_75765_b().absolutePath

        HidingHandler.load(save)
        e.registerServerCommand(CommandZone)
    }

    @Mod.EventHandler
    fun stopping(e: FMLServerStoppingEvent) {
        HidingHandler.save(save)
    }

    const val MODID = "renhider"
}
