// Stand-in for Forge's ShapedOreRecipe: parses leading row strings, then char and ingredient pairs.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	public final ResourceLocation group;
	public final int width, height;
	/** Row by row; null for an empty cell. */
	public final List<Object> input = new ArrayList<>();
	private final ItemStack output;

	public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
		this.group = group;
		output = result;
		int index = 0;
		List<String> rows = new ArrayList<>();
		while (index < recipe.length && recipe[index] instanceof String) rows.add((String) recipe[index++]);
		Map<Character, Object> keys = new HashMap<>();
		for (; index + 1 < recipe.length; index += 2) keys.put((Character) recipe[index], recipe[index + 1]);
		height = rows.size();
		// Only the first row sets the width and other rows go unchecked; Forge rejects rows of
		// unequal length.
		width = rows.isEmpty() ? 0 : rows.get(0).length();
		for (String row : rows) {
			for (char c : row.toCharArray()) {
				if (c != ' ' && !keys.containsKey(c)) throw new RuntimeException("Pattern references symbol '" + c + "' but it's not defined in the key");
				input.add(c == ' ' ? null : keys.get(c));
			}
		}
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}
}
