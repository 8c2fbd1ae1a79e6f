// Stand-in for FML.
package cpw.mods.fml.relauncher;

public interface IFMLLoadingPlugin {
	@interface MCVersion {
		String value();
	}
}
