// Stand-in for FML.
package cpw.mods.fml.common.eventhandler;

public class Event {
	boolean canceled;
	public boolean isCanceled() { return canceled; }
	/**
	 * Has no check here; FML throws when the event is not cancelable.
	 */
	public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
