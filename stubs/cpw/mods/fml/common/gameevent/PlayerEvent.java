// Stand-in for FML.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent extends Event {
	public final EntityPlayer player;
	PlayerEvent(EntityPlayer player) { this.player = player; }
	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(EntityPlayer player) { super(player); }
	}
	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		public final int toDim;
		/**
		 * Only the target dimension here; FML's event also carries fromDim.
		 */
		public PlayerChangedDimensionEvent(EntityPlayer player, int toDim) { super(player); this.toDim = toDim; }
	}
}
