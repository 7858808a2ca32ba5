// Stand-in for JEI's IRecipeLayout: the layout a category fills for one recipe.
package mezz.jei.api.gui;

public interface IRecipeLayout {
	IGuiItemStackGroup getItemStacks();
}
