/*
 * Tells JEI that JEIHoeRecipeWrapper objects belong to the category keyed by
 * PatternRegistry.PATTERN_HOE, act as their own wrappers, and are all accepted as valid.
 */
package net.dorvomex.core.integrations;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.dorvomex.core.content.PatternRegistry;

public class JEIHoeRecipeHandler implements IRecipeHandler<JEIHoeRecipeWrapper> {
	@Nonnull
	@Override
	public Class<JEIHoeRecipeWrapper> getRecipeClass() {
		return JEIHoeRecipeWrapper.class;
	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid(@Nonnull JEIHoeRecipeWrapper recipe) {
		return PatternRegistry.PATTERN_HOE;
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIHoeRecipeWrapper recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEIHoeRecipeWrapper recipe) {
		return true;
	}


}
