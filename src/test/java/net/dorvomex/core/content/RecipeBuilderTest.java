/*
 * Builds shaped and shapeless ore recipes through RecipeBuilder inside the started game, then
 * checks their names, inputs and generated reveal advancements. Recipes are named after the
 * output's registry path plus a counter, and the counter carries on across builders, including the
 * builder class in the minecraft package. Every revealed recipe gets an advancement parented to
 * ForgeMod's generated recipe root. Unknown pattern or reveal keys are refused.
 */
package net.dorvomex.core.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.google.common.collect.Iterables;

import net.dorvomex.core.Game;
import net.dorvomex.core.forge.ForgeMod;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class RecipeBuilderTest {
	@Test
	public void recipesAreNamedRegisteredAndRevealedUnderTheRoot() throws Exception {
		Game.run(false, Build.class);
	}

	static class Build implements Runnable {
		@Override
		public void run() {
			Item gear = new Item().func_77655_b("gear").setRegistryName("testmod", "gear"), hoe = Items.field_151017_I;
			// Keys map pattern characters to ingredients: 'l' is an ore dictionary name and 'h' an
			// item.
			RecipeBuilder builder = new RecipeBuilder(ForgeRegistries.RECIPES, "testmod").addIngredient('l', "logWood").addIngredient('h', hoe);
			// revealOnItem applies to both recipes added on this builder; calling it twice still
			// leaves one advancement per recipe.
			builder.addShapedOreRecipe(gear, "ll", " h").addShapelessOreRecipe(gear, "lh").revealOnItem('h').revealOnItem('h');
			ShapedOreRecipe shaped = (ShapedOreRecipe) recipe("gear_0");
			// The shaped input is read row by row: "ll" then " h" gives logWood, logWood, null for
			// the space, then the hoe.
			assertEquals(Arrays.asList("logWood", "logWood", null, hoe), shaped.input);
			assertSame(gear, shaped.func_77571_b().func_77973_b());
			assertEquals(Arrays.asList("logWood", hoe), ((ShapelessOreRecipe) recipe("gear_1")).input);

			Map<ResourceLocation, Advancement.Builder> map = new HashMap<>();
			ForgeHooks.loadAdvancements(map);
			// The root plus gear_0 and gear_1.
			assertEquals(3, map.size());
			for (int n = 0; n < 2; n++) {
				Advancement.Builder advancement = map.get(new ResourceLocation("testmod", "recipe/generated/gear_" + n));
				assertEquals(ForgeMod.sGeneratedRecipes.func_192067_g(), advancement.parentId);
				assertArrayEquals(new ResourceLocation[] {new ResourceLocation("testmod", "gear_" + n)}, advancement.rewards.recipes);
				// Both criteria sit in a single inner array, so either one alone completes the
				// advancement.
				assertArrayEquals(new String[][] {{"has_recipe", "has_prerequisite_item"}}, advancement.requirements);
				assertSame(recipe("gear_" + n), ((RecipeUnlockedTrigger.Instance) advancement.criteria.get("has_recipe").func_192143_a()).recipe);
				assertSame(hoe, ((InventoryChangeTrigger.Instance) advancement.criteria.get("has_prerequisite_item").func_192143_a()).items[0].item);
			}

			// 'x' was never added as a key, so each of the three methods must throw.
			for (Runnable unknownKey : new Runnable[] {() -> builder.addShapedOreRecipe(gear, "lx"), () -> builder.addShapelessOreRecipe(gear, "x"), () -> builder.revealOnItem('x')}) {
				try {
					unknownKey.run();
					fail("an unknown key was taken");
				} catch (RuntimeException expected) {
				}
			}

			// A builder of the other class carries the numbering on to gear_2, and the root then
			// has three children.
			new net.dorvomex.core.minecraft.RecipeBuilder(ForgeRegistries.RECIPES, "testmod").addIngredient('h', hoe).addShapelessOreRecipe(gear, "h").revealOnItem('h');
			assertEquals(hoe, ((ShapelessOreRecipe) recipe("gear_2")).input.get(0));
			assertEquals(3, Iterables.size(ForgeMod.sGeneratedRecipes.func_192069_e()));
		}

		static IRecipe recipe(String path) {
			return CraftingManager.func_193373_a(new ResourceLocation("testmod", path));
		}
	}
}
