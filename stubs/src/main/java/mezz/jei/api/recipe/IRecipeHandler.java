// Stand-in for JEI's IRecipeHandler: maps a recipe class to its category and wrapper.
package mezz.jei.api.recipe;

public interface IRecipeHandler<T> {
	Class<T> getRecipeClass();

	String getRecipeCategoryUid(T recipe);

	IRecipeWrapper getRecipeWrapper(T recipe);

	boolean isRecipeValid(T recipe);
}
