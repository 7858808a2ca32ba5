// Stand-in for Minecraft's RecipeUnlockedTrigger: met when a recipe is unlocked.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.crafting.IRecipe;

public class RecipeUnlockedTrigger {
	public static class Instance implements ICriterionInstance {
		public final IRecipe recipe;

		public Instance(IRecipe recipe) {
			this.recipe = recipe;
		}
	}
}
