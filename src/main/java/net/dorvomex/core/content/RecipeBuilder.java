/*
 * Fluent builder that registers shaped and shapeless ore recipes from single-character ingredient
 * keys, and can then create advancements that unlock them. addIngredient fills one key map that
 * every later recipe on this instance reads. Each add call picks an unused name from the output,
 * builds and registers the recipe, then queues that name. revealOnItem uses up the queue, so it
 * covers only recipes added since its previous call. Every public method changes instance state
 * and returns this for chaining.
 */
package net.dorvomex.core.content;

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

public class RecipeBuilder {
    /**
     * Values are whatever addIngredient stored: ItemStack, Item, Block or any other object the
     * recipe classes accept.
     */
    private final Map<Character, Object> ingredientMap = new HashMap<>();
    private final IForgeRegistry<IRecipe> registry;

    // Used for figuring out where a recipe refers to.
	private final String modID;

    // The location of the *next* recipe created
    private ResourceLocation nextResourceLocation;

    // The location of the former recipe created.
    private ResourceLocation lastResourceLocation;

    // List of locations of recipes to make advancements for
    private List<ResourceLocation> queuedAdvancementRecipes = new LinkedList<>();

    public RecipeBuilder(IForgeRegistry<IRecipe> registry, String modID) {
        this.registry = registry;
        this.modID = modID;
    }

    @Nonnull
    public RecipeBuilder addIngredient(char key, @Nonnull Object ingredient) {
        // Reusing a key replaces the earlier ingredient, and only recipes built afterwards see the
        // change.
        ingredientMap.put(key, ingredient);
        return this;
    }

    /**
     * The rows become the shape strings, and completeRecipe appends one key/ingredient pair for
     * each distinct non-space character. The order is fixed: name, build, set the registry name,
     * register, then commit.
     */
    @Nonnull
    public RecipeBuilder addShapedOreRecipe(@Nonnull ItemStack output, String... ingredients) {
        ensureLocation(output);
        System.err.println("resourceLocation: " + nextResourceLocation);
        IRecipe recipe = new ShapedOreRecipe(nextResourceLocation, output, completeRecipe(ingredients));
        // The name must be set before GameData.register_impl, because Forge registries need a
        // named entry.
        recipe.setRegistryName(nextResourceLocation);
        GameData.register_impl(recipe);
        // Queues the name for revealOnItem and clears it, so the next recipe gets a new name. If
        // an earlier step throws, the name stays pending and the next recipe reuses it.
        commitLocation();
        return this;
    }

    /**
     * Item and Block outputs are wrapped in a stack of count one.
     */
    @Nonnull
    public RecipeBuilder addShapedOreRecipe(@Nonnull Item output, String... ingredients) {
        return addShapedOreRecipe(new ItemStack(output, 1), ingredients);
    }

    @Nonnull
    public RecipeBuilder addShapedOreRecipe(@Nonnull Block output, String... ingredients) {
        return addShapedOreRecipe(new ItemStack(output, 1), ingredients);
    }

    /**
     * The output is looked up as an ingredient key through forIngredient, so that key must hold an
     * ItemStack, Item or Block.
     */
    @Nonnull
    public RecipeBuilder addShapedOreRecipe(char reference, String... ingredients) {
        return addShapedOreRecipe(forIngredient(reference), ingredients);
    }

	/**
	 * Each character of ingredients, repeats included, becomes one ingredient entry in order:
	 * "aab" gives three entries, two of them from key a.
	 */
	public RecipeBuilder addShapelessOreRecipe(@Nonnull ItemStack output, String ingredients) {
		ensureLocation(output);
		System.err.println("resourceLocation: " + nextResourceLocation);
		Object[] items = new Object[ingredients.length()];
		for (int i = 0; i < ingredients.length(); i++) {
			items[i] = ingredientMap.get(ingredients.charAt(i));
		}

		IRecipe recipe = new ShapelessOreRecipe(nextResourceLocation, output, items);
		recipe.setRegistryName(nextResourceLocation);
        GameData.register_impl(recipe);
        commitLocation();
		return this;
	}

	@Nonnull
	public RecipeBuilder addShapelessOreRecipe(@Nonnull Item output, String ingredients) {
		return addShapelessOreRecipe(new ItemStack(output, 1), ingredients);
	}

	@Nonnull
	public RecipeBuilder addShapelessOreRecipe(@Nonnull Block output, String ingredients) {
		return addShapelessOreRecipe(new ItemStack(output, 1), ingredients);
	}

    @Nonnull
    public RecipeBuilder addShapelessOreRecipe(char reference, String ingredients) {
        return addShapelessOreRecipe(forIngredient(reference), ingredients);
    }

    /*
     * Creates an advancement for every queued recipe that unlocks it once the given item is held.
     */
    @Nonnull
    public RecipeBuilder revealOnItem(char reference) {
        // Resolving the key throws before any advancement is made if it does not hold an
        // ItemStack, Item or Block. An empty queue creates nothing.
        ItemStack itemStack = forIngredient(reference);
        Item item = itemStack.func_77973_b();
        for (ResourceLocation recipename : queuedAdvancementRecipes) {
            // Rewards carry no experience and no loot table, list only this recipe name, and pass
            // field_193519_a as the function.
            AdvancementRewards rewards = new AdvancementRewards(0, new ResourceLocation[0], new ResourceLocation[]{recipename}, FunctionObject.CacheableFunction.field_193519_a);

            IRecipe recipe = CraftingManager.func_193373_a(recipename);
            ICriterionInstance recipeTrigger = new RecipeUnlockedTrigger.Instance(recipe);

            ItemPredicate predicate = new ItemPredicate(item, null, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, new EnchantmentPredicate[0], null, NBTPredicate.field_193479_a);
            ItemPredicate[] requiredItems = {predicate};
            // The inventory-change criterion is satisfied when the player holds a stack matching
            // the single item predicate.
            ICriterionInstance itemTrigger = new InventoryChangeTrigger.Instance(MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, requiredItems);

            Map<String, Criterion> criteria = new HashMap<>();
            // Keeps the func_110624_b part of the recipe name and puts "recipe/generated/" before
            // its func_110623_a part, so each recipe name gets its own advancement.
            ResourceLocation advancementLoc = new ResourceLocation(recipename.func_110624_b(), "recipe/generated/" + recipename.func_110623_a());
            // One requirement group holds both criteria. Any single entry satisfies a group, so
            // either having the recipe or holding the item completes the advancement and grants
            // the recipe.
            String[][] logic = {
                {"has_recipe", "has_prerequisite_item"}
            };
            criteria.put("has_recipe", new Criterion(recipeTrigger));
            criteria.put("has_prerequisite_item", new Criterion(itemTrigger));

            // The parent is ForgeMod.sGeneratedRecipes and there is no display info. The
            // advancement is then handed to that parent's func_192071_a.
            Advancement advancement = new Advancement(advancementLoc, ForgeMod.sGeneratedRecipes, null, rewards, criteria, logic);
            ForgeMod.sGeneratedRecipes.func_192071_a(advancement);
        }
        // Clearing stops a later call from creating the same advancements again.
        queuedAdvancementRecipes.clear();
        return this;
    }

	/**
	 * Produces the rows followed by key/ingredient pairs. For example, rows {"AB", "B A"} give the
	 * array of length 2 + 2*2 = 6: "AB", "B A", then 'A', A's ingredient and 'B', B's ingredient.
	 */
	private Object[] completeRecipe(String[] recipe) {
		Map<Character, Object> selection = new HashMap<>();
        for (String s : recipe) {
			for (char c : s.toCharArray()) {
				if (c != ' ') {
					Object value = ingredientMap.get(c);
                	// Space is the only character allowed without a mapping. Any other unknown
                	// character aborts before anything is registered.
                	if (value == null) {
                    	throw new IllegalArgumentException("Unknown recipe component: " + c);
					}

					// Keying by character collapses repeats, so each symbol gets one pair however
					// often it appears.
					selection.put(c, value);
				}
			}
		}

        Object[] arguments = new Object[recipe.length + 2 * selection.size()];
        int index = 0;
        for (String s : recipe) {
        	arguments[index] = s;
        	index++;
		}
		// Pairs follow HashMap order. That is harmless, because each pair is matched by its key
		// character.
		for (char c : selection.keySet()) {
			arguments[index] = c;
			index++;
			arguments[index] = selection.get(c);
			index++;
		}
		return arguments;
	}

    private ItemStack forIngredient(char ingredient) {
        Object object = ingredientMap.get(ingredient);
        // The stored stack itself is returned, so every recipe using this key as output gets that
        // same instance.
        if (object instanceof ItemStack) {
            return (ItemStack)object;
        } else if (object instanceof Item) {
            return new ItemStack((Item) object);
        } else if (object instanceof Block) {
            return new ItemStack((Block) object);
        } else {
            // This also catches an unmapped key, since null fails every instanceof test.
            throw new IllegalArgumentException("Can't create itemstack from " + ingredient + " -> " + object);
        }
    }

    private void ensureLocation(@Nonnull ItemStack stack) {
        // A name is computed only when none is pending, and it is cleared again in commitLocation.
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
     * Tries modID:name_0, then name_1 and so on, where name comes from the output's registry name.
     * With modID "mod" and name "gear", if only mod:gear_0 is reported taken, the result is
     * mod:gear_1.
     */
    public ResourceLocation getNameForRecipe(ItemStack output) {
		String outputname = output.func_77973_b().getRegistryName().func_110623_a();
		ResourceLocation location;
        int index = 0;
		do {
			location = new ResourceLocation(modID, outputname + "_" + index);
			index++;
		} while (CraftingManager.field_193380_a.func_148741_d(location));
		return location;
    }
}
