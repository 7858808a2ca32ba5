// Stand-in for JEI's IJeiHelpers: gives a plugin the GUI helper.
package mezz.jei.api;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
