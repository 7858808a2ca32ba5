// Stand-in for JEI's IModPlugin: a mod's plugin, given the registry at start.
package mezz.jei.api;

public interface IModPlugin {
	void register(IModRegistry registry);
}
