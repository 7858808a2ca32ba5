// Stand-in for Minecraft's Items: the vanilla items the code names, registered under vanilla names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
	/**
	 * Plain Item instances with no max damage, unlike Minecraft's ItemHoe.
	 */
	public static final Item field_151017_I = register("wooden_hoe", "hoeWood");
	public static final Item field_151018_J = register("stone_hoe", "hoeStone");
	public static final Item field_151019_K = register("iron_hoe", "hoeIron");
	public static final Item field_151013_M = register("golden_hoe", "hoeGold");
	public static final Item field_151012_L = register("diamond_hoe", "hoeDiamond");

	private static Item register(String name, String key) {
		Item item = new Item().func_77655_b(key).setRegistryName(name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
