/*
 * Wraps one hoe pattern array for JEI, casting element 0 to the input stack and element 1 to the
 * output stack, so both must be ItemStacks.
 */
package net.dorvomex.core.integrations;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.item.ItemStack;

public class JEIHoeRecipeWrapper extends BlankRecipeWrapper {
	private final Object[] contents;

	public JEIHoeRecipeWrapper(Object[] contents) {
		this.contents = contents;
	}

	@Override
	public void getIngredients(@Nonnull IIngredients ingredients) {
		ingredients.setInput(ItemStack.class, (ItemStack) contents[0]);
		ingredients.setOutput(ItemStack.class, (ItemStack) contents[1]);
	}
}
