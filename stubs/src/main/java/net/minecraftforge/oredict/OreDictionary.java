// Stand-in for Forge's OreDictionary: stacks registered under ore names.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
	private static final Map<String, NonNullList<ItemStack>> ORES = new HashMap<>();

	public static void registerOre(String name, ItemStack ore) {
		getOres(name).add(ore);
	}

	public static NonNullList<ItemStack> getOres(String name) {
		// Mutable list here; Forge returns an unmodifiable view.
		return ORES.computeIfAbsent(name, key -> NonNullList.func_191196_a());
	}
}
