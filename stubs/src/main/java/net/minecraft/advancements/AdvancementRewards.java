// Stand-in for Minecraft's AdvancementRewards: experience, loot, recipes and a function.
package net.minecraft.advancements;

import net.minecraft.command.FunctionObject;
import net.minecraft.util.ResourceLocation;

/**
 * Holds the rewards only; Minecraft's AdvancementRewards also grants them to a player.
 */
public class AdvancementRewards {
	public final int experience;
	public final ResourceLocation[] loot;
	public final ResourceLocation[] recipes;
	public final FunctionObject.CacheableFunction function;

	public AdvancementRewards(int experience, ResourceLocation[] loot, ResourceLocation[] recipes, FunctionObject.CacheableFunction function) {
		this.experience = experience;
		this.loot = loot;
		this.recipes = recipes;
		this.function = function;
	}
}
