// Stand-in for Minecraft's Criterion: a named condition of an advancement.
package net.minecraft.advancements;

public class Criterion {
	private final ICriterionInstance criterionInstance;

	public Criterion(ICriterionInstance instance) {
		criterionInstance = instance;
	}

	public ICriterionInstance func_192143_a() {
		return criterionInstance;
	}
}
