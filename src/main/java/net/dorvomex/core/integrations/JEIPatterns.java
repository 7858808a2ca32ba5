/*
 * JEI plugin whose register call turns PatternRegistry entries into JEI content. Help entries
 * become item descriptions. Hoe entries, plus one extra pattern, become wrappers shown in a single
 * hoe category with its handler, and each hoe stack is linked to that category.
 */
package net.dorvomex.core.integrations;

import java.util.LinkedList;
import java.util.List;

import mezz.jei.api.BlankModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;

import net.dorvomex.core.content.PatternRegistry;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@JEIPlugin
public class JEIPatterns extends BlankModPlugin {
	private static boolean registered_farmland = false;

	public void register(IModRegistry registry) {
		List<Object[]> descriptions = PatternRegistry.getPatterns(PatternRegistry.PATTERN_HELP);

		if (descriptions != null) {
			for (Object[] pattern : descriptions) {
				registry.addDescription((ItemStack) pattern[0], (String) pattern[1]);
			}
		}

		// The extra pattern is added only when hoe patterns already exist, and the static flag
		// stops repeated register calls from adding it again. Because this runs before the list is
		// read, it is included.
		if (PatternRegistry.getPatterns(PatternRegistry.PATTERN_HOE) != null && !registered_farmland) {
			PatternRegistry.registerHoePattern(new ItemStack(Blocks.field_150346_d),
					new ItemStack(Blocks.field_150458_ak));
			registered_farmland = true;
		}

        // Recipe Registration

		List<Object[]> hoe_recipes = PatternRegistry.getPatterns(PatternRegistry.PATTERN_HOE);

		// The category, handler and crafting items are registered only when at least one hoe
		// pattern exists.
		if (hoe_recipes != null && hoe_recipes.size() > 0) {

			List<JEIHoeRecipeWrapper> jei_recipes = new LinkedList<>();

			for (Object[] pattern : hoe_recipes) {
				jei_recipes.add(new JEIHoeRecipeWrapper(pattern));
			}

			registry.addRecipeCategories(new JEIHoePattern(registry.getJeiHelpers().getGuiHelper()));
			registry.addRecipeHandlers(new JEIHoeRecipeHandler());
			registry.addRecipes(jei_recipes);

			for (ItemStack tool : JEIHoePattern.hoeItems()) {
				registry.addRecipeCategoryCraftingItem(tool, PatternRegistry.PATTERN_HOE);
			}
		}
	}
}
