// Stand-in for JEI's BlankModPlugin: an IModPlugin that registers nothing.
package mezz.jei.api;

public class BlankModPlugin implements IModPlugin {
	@Override
	public void register(IModRegistry registry) {
	}
}
