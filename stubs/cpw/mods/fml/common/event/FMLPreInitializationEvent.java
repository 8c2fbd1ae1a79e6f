// Stand-in for FML.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	final File config;
	public FMLPreInitializationEvent(File config) { this.config = config; }
	/**
	 * Gives back the file that was passed in; FML builds it from its config folder and the mod id.
	 */
	public File getSuggestedConfigurationFile() { return config; }
}
