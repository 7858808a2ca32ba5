// Stand-in for Minecraft's NBTPredicate: a tag condition, ANY matching all.
package net.minecraft.advancements.critereon;

public class NBTPredicate {
	public static final NBTPredicate field_193479_a = new NBTPredicate();
}
