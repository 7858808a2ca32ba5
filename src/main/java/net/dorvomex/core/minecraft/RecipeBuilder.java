/*
 * Fluent helper that registers shaped and shapeless ore recipes through GameData, with ingredients
 * addressed by single characters set up beforehand by addIngredient. Each recipe is named by
 * getNameForRecipe and its name queued; revealOnItem then turns every queued name into a child
 * advancement of ForgeMod.sGeneratedRecipes that rewards that recipe, and empties the queue. Order
 * matters: ingredients before the recipes using them, recipes before the revealOnItem covering
 * them, and ForgeMod.preInit before revealOnItem.
 */
package net.dorvomex.core.minecraft;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import net.dorvomex.core.forge.ForgeMod;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.NBTPredicate;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.block.Block;
import net.minecraft.command.FunctionObject;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Generates a Minecraft CraftingManager recipe, and auto-generates improved
 * Advancements.
 * 
 **/
@SuppressWarnings("deprecation")
public class RecipeBuilder {
	/**
	 * Kept across recipes; adding a key again replaces its ingredient for later calls.
	 */
	private final Map<Character, Object> ingredientMap = new HashMap<>();
	private final IForgeRegistry<IRecipe> registry;
	private final String modID;
	/**
	 * Name of the recipe being built: set by ensureLocation only when null and cleared by
	 * commitLocation.
	 */
	private ResourceLocation nextResourceLocation;
	private ResourceLocation lastResourceLocation;
	/**
	 * Names of recipes added since the last revealOnItem.
	 */
	private List<ResourceLocation> queuedAdvancementRecipes = new LinkedList<>();

	public RecipeBuilder(IForgeRegistry<IRecipe> registry, String modID) {
		this.registry = registry;
		this.modID = modID;
	}

	public @Nonnull RecipeBuilder addIngredient(char key, @Nonnull Object ingredient) {
		ingredientMap.put(key, ingredient);
		return this;
	}

	public @Nonnull RecipeBuilder addShapedOreRecipe(@Nonnull ItemStack output, String... ingredients) {

		ensureLocation(output);
		
		System.err.println("resourceLocation: " + nextResourceLocation);
		IRecipe recipe = new ShapedOreRecipe(nextResourceLocation, output, completeRecipe(ingredients));
		recipe.setRegistryName(nextResourceLocation);
		GameData.register_impl(recipe);
		// If completeRecipe throws, this step is skipped and the computed name stays in
		// nextResourceLocation for the next recipe.
		commitLocation();
		return this;
	}
	
	public @Nonnull RecipeBuilder addShapedOreRecipe(@Nonnull Item output, String... ingredients) {
		return addShapedOreRecipe(new ItemStack(output, 1), ingredients);
	}
	
	public @Nonnull RecipeBuilder addShapedOreRecipe(@Nonnull Block output, String... ingredients) {
		return addShapedOreRecipe(new ItemStack(output, 1), ingredients);
	}
	
	public @Nonnull RecipeBuilder addShapedOreRecipe(char reference, String... ingredients) {
		return addShapedOreRecipe(forIngredient(reference), ingredients);
	}
	
	public RecipeBuilder addShapelessOreRecipe(@Nonnull ItemStack output, String ingredients) {

		ensureLocation(output);
		
		System.err.println("resourceLocation: " + nextResourceLocation);
		// One entry per character, duplicates included, so "aab" asks for two of a and one of b.
		Object[] items = new Object[ingredients.length()];
		for (int i = 0; i < ingredients.length(); ++i) {
			items[i] = ingredientMap.get(ingredients.charAt(i));
		}
		
		IRecipe recipe = new ShapelessOreRecipe(nextResourceLocation, output, items);
		recipe.setRegistryName(nextResourceLocation);
		GameData.register_impl(recipe);
		commitLocation();
		return this;
		
	}
	
	public @Nonnull RecipeBuilder addShapelessOreRecipe(@Nonnull Item output, String ingredients) {
		return addShapelessOreRecipe(new ItemStack(output, 1), ingredients);
	}
	
	public @Nonnull RecipeBuilder addShapelessOreRecipe(@Nonnull Block output, String ingredients) {
		return addShapelessOreRecipe(new ItemStack(output, 1), ingredients);
	}
	
	public @Nonnull RecipeBuilder addShapelessOreRecipe(char reference, String ingredients) {
		return addShapelessOreRecipe(forIngredient(reference), ingredients);
	}
	
	public @Nonnull RecipeBuilder revealOnItem(char reference) {
		
		// Throws IllegalArgumentException unless the key maps to an ItemStack, Item or Block.
		ItemStack itemStack = forIngredient(reference);
		Item item = itemStack.func_77973_b();
		for (ResourceLocation recipename: queuedAdvancementRecipes) {
			// Completing the advancement unlocks only this recipe, with no experience or loot.
			AdvancementRewards rewards = new AdvancementRewards(0, new ResourceLocation[0], new ResourceLocation[] {recipename}, FunctionObject.CacheableFunction.field_193519_a);

			IRecipe recipe = CraftingManager.func_193373_a(recipename);
			
			ICriterionInstance recipeTrigger = new RecipeUnlockedTrigger.Instance(recipe);
			
			// Matches the reference item, so the inventory trigger fires once the player's
			// inventory holds it.
			ItemPredicate predicate = new ItemPredicate(item, null, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, new EnchantmentPredicate[0], null, NBTPredicate.field_193479_a);
			ItemPredicate[] requiredItems = new ItemPredicate[] {predicate};
			ICriterionInstance itemTrigger = new InventoryChangeTrigger.Instance(MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, requiredItems);
			
			Map<String, Criterion> criteria = new HashMap<>();
			// Same namespace with recipe/generated/ before the path, e.g. mymod:torch_0 becomes
			// mymod:recipe/generated/torch_0.
			ResourceLocation advancementLoc = new ResourceLocation(recipename.func_110624_b(), "recipe/generated/" + recipename.func_110623_a());
			// Both criteria sit in one requirement group, which is met by any of its members, so
			// either unlocking the recipe or getting the item completes the advancement.
			String[][] logic = new String[][] { {"has_recipe", "has_prerequisite_item"} };

			criteria.put("has_recipe", new Criterion(recipeTrigger));
			criteria.put("has_prerequisite_item", new Criterion(itemTrigger));
			
			Advancement advancement = new Advancement(advancementLoc, ForgeMod.sGeneratedRecipes, null, rewards, criteria, logic);
			// Adding it as a child of the root is what lets loadBuiltinAdvancements register it,
			// so this must happen before advancements load.
			ForgeMod.sGeneratedRecipes.func_192071_a(advancement);
		}
		// Emptying the queue means each recipe gets an advancement from only one revealOnItem
		// call.
		queuedAdvancementRecipes.clear();
		return this;
	}

	/**
	 * Builds the ShapedOreRecipe arguments: the rows, then a key and value for each distinct
	 * non-space character. Rows "a a" and " b " with a and b defined give 2 + 2*2 = 6 items: both
	 * rows, then 'a', X, 'b', Y in HashMap order; an undefined character throws
	 * IllegalArgumentException.
	 */
	private Object[] completeRecipe(String[] recipe) {
		Map<Character, Object> selection = new HashMap<>();

		for (String s : recipe) {
			for (char c : s.toCharArray()) {
				if (c == ' ') {
					continue;
				}

				Object value = ingredientMap.get(c);

				if (value == null) {
					throw new IllegalArgumentException("Unknown recipe component: " + c);
				}

				selection.put(c, value);
			}
		}

		Object[] arguments = new Object[recipe.length + 2 * selection.size()];
		int index = 0;

		for (String s : recipe) {
			arguments[index] = s;
			++index;
		}

		for (char c : selection.keySet()) {
			arguments[index] = c;
			++index;

			arguments[index] = selection.get(c);
			++index;
		}

		return arguments;
	}

	/**
	 * Returns a stored ItemStack itself, and wraps an Item or Block in a new stack.
	 */
	private ItemStack forIngredient(char ingredient) {
		Object object = ingredientMap.get(ingredient);

		if (object instanceof ItemStack) {
			return (ItemStack) object;
		}

		if (object instanceof Item) {
			return new ItemStack((Item) object);
		}

		if (object instanceof Block) {
			return new ItemStack((Block) object);
		}

		throw new IllegalArgumentException("Can't create itemstack from " + ingredient + " -> " + object);
	}

	private void ensureLocation(@Nonnull ItemStack stack) {
		if (nextResourceLocation == null) {
			nextResourceLocation = getNameForRecipe(stack);
		}
	}

	private void commitLocation() {
		queuedAdvancementRecipes.add(nextResourceLocation);
		lastResourceLocation = nextResourceLocation;
		nextResourceLocation = null;
	}

	/**
	 * Tries outputpath_0, _1 and so on under modID and returns the first for which func_148741_d
	 * on CraftingManager.field_193380_a is false; if torch_0 is taken the result is modid:torch_1.
	 */
	public ResourceLocation getNameForRecipe(ItemStack output) {
		String outputname = output.func_77973_b().getRegistryName().func_110623_a();
		int index = 0;
		while (true) {
			ResourceLocation location = new ResourceLocation(modID, outputname + "_" + index);
			if (CraftingManager.field_193380_a.func_148741_d(location) == false) {
				return location;
			}
			++index;
		}
	}
	
}
