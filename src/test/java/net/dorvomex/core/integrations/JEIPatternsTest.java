/*
 * Runs the JEIPatterns plugin through JeiRuntime.start in the client game and checks what it
 * registers. A first start with only a description registered yields that description and no
 * category, recipes or crafting items. After one hoe pattern is registered, the plugin is started
 * twice and the hoe pattern count is two, so the plugin adds a pattern of its own only once. The
 * second runtime's category, handler, recipes, crafting items and slot layouts are then checked.
 */
package net.dorvomex.core.integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import mezz.jei.JeiRuntime;
import mezz.jei.api.recipe.IRecipeCategory;
import net.dorvomex.core.Game;
import net.dorvomex.core.content.PatternRegistry;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class JEIPatternsTest {
	@Test
	public void pluginRegistersDescriptionsAndTheHoeCategoryWithFarmlandOnce() throws Exception {
		Game.run(true, Show.class);
	}

	static class Show implements Runnable {
		@Override
		public void run() {
			List<Class<?>> plugin = Collections.singletonList(JEIPatterns.class);
			ItemStack in = new ItemStack(Items.field_151017_I), out = new ItemStack(Items.field_151018_J);
			PatternRegistry.registerDescription(out, "desc.out");
			// With no hoe patterns the plugin registers only descriptions.
			JeiRuntime.Registry none = JeiRuntime.start(plugin).registry;
			assertEquals(Arrays.asList("desc.out"), none.descriptions.get(out));
			assertTrue(none.categories.isEmpty() && none.recipes.isEmpty() && none.craftingItems.isEmpty());
			// The plugin did not add its own hoe pattern when none had been registered.
			assertNull(PatternRegistry.getPatterns(PatternRegistry.PATTERN_HOE));

			PatternRegistry.registerHoePattern(in, out);
			JeiRuntime.start(plugin);
			// Starting again with the same registry state must not add a second copy of the
			// plugin's pattern.
			JeiRuntime rt = JeiRuntime.start(plugin);
			assertEquals(2, PatternRegistry.getPatterns(PatternRegistry.PATTERN_HOE).size());
			IRecipeCategory category = rt.registry.categories.get(0);
			// The hoe category has uid "hoe", title "Tilling" and a background 74 wide by 47 high.
			assertEquals(Arrays.asList("hoe", "Tilling", 74, 47), Arrays.asList(category.getUid(), category.getTitle(), category.getBackground().getWidth(), category.getBackground().getHeight()));
			assertTrue(rt.registry.categories.size() == 1 && rt.registry.handlers.get(0) instanceof JEIHoeRecipeHandler);
			assertEquals(Arrays.asList(JEIHoeRecipeWrapper.class, JEIHoeRecipeWrapper.class), rt.registry.recipes.stream().map(Object::getClass).collect(Collectors.toList()));
			List<Item> hoes = Arrays.asList(Items.field_151017_I, Items.field_151018_J, Items.field_151019_K, Items.field_151013_M, Items.field_151012_L);
			// The category's crafting items are these five hoe items, in this order.
			assertEquals(hoes, items(rt.registry.craftingItems.get("hoe")));

			// One layout per recipe, in pattern order: the registered pattern first, the plugin's
			// own second.
			assertEquals(2, rt.layouts.size());
			JeiRuntime.Stacks farmland = rt.layouts.get(1).stacks;
			assertEquals("[0, 1, 2]", farmland.slots.keySet().toString());
			// Slot 0 at (5, 26) holds the input, slot 1 at (53, 15) the output, and slot 2 at (5,
			// 5) every hoe item.
			int[][] positions = {{5, 26}, {53, 15}, {5, 5}};
			List<?>[] contents = {Arrays.asList(Item.func_150898_a(Blocks.field_150346_d)), Arrays.asList(Item.func_150898_a(Blocks.field_150458_ak)), hoes};
			for (int i = 0; i < 3; i++) {
				JeiRuntime.Slot slot = farmland.slots.get(i);
				assertEquals(Arrays.asList(positions[i][0], positions[i][1]), Arrays.asList(slot.x, slot.y));
				assertEquals(contents[i], items(slot.stacks));
			}
			// In the registered pattern's layout, slot 0 holds exactly the input stack.
			assertEquals(Arrays.asList(in), rt.layouts.get(0).stacks.slots.get(0).stacks);
		}

		static List<Item> items(List<ItemStack> stacks) {
			return stacks.stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
		}
	}
}
