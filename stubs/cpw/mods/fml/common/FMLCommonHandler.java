// Stand-in for FML.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
	static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	final EventBus bus = new EventBus();
	public static FMLCommonHandler instance() { return INSTANCE; }
	public EventBus bus() { return bus; }
}
