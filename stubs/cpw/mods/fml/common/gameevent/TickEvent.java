// Stand-in for FML.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	/**
	 * No phase here; FML posts this event at both START and END of each tick.
	 */
	public static class ClientTickEvent extends TickEvent {}
}
