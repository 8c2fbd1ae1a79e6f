// Stand-in for FML.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
	/**
	 * FML also has receiveCanceled, which is missing here.
	 */
	EventPriority priority() default EventPriority.NORMAL;
}
