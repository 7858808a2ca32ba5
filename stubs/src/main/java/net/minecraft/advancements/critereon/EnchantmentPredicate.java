// Stand-in for Minecraft's EnchantmentPredicate: an enchantment condition.
package net.minecraft.advancements.critereon;

public class EnchantmentPredicate {
}
