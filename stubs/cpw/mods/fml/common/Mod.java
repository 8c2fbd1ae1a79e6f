// Stand-in for FML.
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	String modid();
	/**
	 * No default here; FML's useMetadata defaults to false.
	 */
	boolean useMetadata();
	String modLanguageAdapter();
	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler {}
}
