// Stand-in for JEI's BlankRecipeWrapper: base of a mod's recipe wrappers.
package mezz.jei.api.recipe;

public abstract class BlankRecipeWrapper implements IRecipeWrapper {
}
