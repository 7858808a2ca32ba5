// Stand-in for JEI's IModRegistry: what a plugin registers.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import net.minecraft.item.ItemStack;

public interface IModRegistry {
	void addDescription(ItemStack stack, String... descriptionKeys);

	void addRecipeCategories(IRecipeCategory... categories);

	void addRecipeHandlers(IRecipeHandler... handlers);

	void addRecipes(Collection<?> recipes);

	void addRecipeCategoryCraftingItem(ItemStack stack, String... categoryUids);

	IJeiHelpers getJeiHelpers();
}
