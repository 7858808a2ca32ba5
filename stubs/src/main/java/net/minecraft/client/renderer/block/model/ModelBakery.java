// Stand-in for Minecraft's ModelBakery: records the model variants registered for items.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {
	public static final Map<Item, List<ResourceLocation>> VARIANTS = new HashMap<>();

	public static void registerItemVariants(Item item, ResourceLocation... names) {
		VARIANTS.computeIfAbsent(item, key -> new ArrayList<>()).addAll(java.util.Arrays.asList(names));
	}
}
