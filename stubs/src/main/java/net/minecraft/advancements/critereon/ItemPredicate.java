// Stand-in for Minecraft's ItemPredicate: which item stacks match.
package net.minecraft.advancements.critereon;

import net.minecraft.item.Item;

/**
 * Holds the conditions only; Minecraft's ItemPredicate also tests a stack against them.
 */
public class ItemPredicate {
	public final Item item;
	public final Integer data;
	public final MinMaxBounds count, durability;
	public final EnchantmentPredicate[] enchantments;
	public final Object potion;
	public final NBTPredicate nbt;

	public ItemPredicate(Item item, Integer data, MinMaxBounds count, MinMaxBounds durability, EnchantmentPredicate[] enchantments, Object potion, NBTPredicate nbt) {
		this.item = item;
		this.data = data;
		this.count = count;
		this.durability = durability;
		this.enchantments = enchantments;
		this.potion = potion;
		this.nbt = nbt;
	}
}
