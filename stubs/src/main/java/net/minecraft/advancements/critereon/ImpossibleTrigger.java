// Stand-in for Minecraft's ImpossibleTrigger: a condition that is never met.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.ICriterionInstance;

public class ImpossibleTrigger {
	public static class Instance implements ICriterionInstance {
	}
}
