// Stand-in for Forge's ShapelessOreRecipe: keeps its ingredients in order.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	public final ResourceLocation group;
	public final List<Object> input = new ArrayList<>();
	private final ItemStack output;

	public ShapelessOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
		this.group = group;
		output = result;
		for (Object ingredient : recipe) {
			if (ingredient == null) throw new RuntimeException("Invalid shapeless ore recipe: null ingredient");
			// Kept as given; Forge converts each to an Ingredient and rejects unknown types.
			input.add(ingredient);
		}
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}
}
