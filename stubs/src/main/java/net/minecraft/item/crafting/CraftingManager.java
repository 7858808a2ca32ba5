// Stand-in for Minecraft's CraftingManager: the recipe registry.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class CraftingManager {
	/**
	 * No vanilla recipes are loaded into it.
	 */
	public static final ForgeRegistry<IRecipe> field_193380_a = new ForgeRegistry<>(IRecipe.class);

	public static IRecipe func_193373_a(ResourceLocation name) {
		return field_193380_a.func_82594_a(name);
	}
}
