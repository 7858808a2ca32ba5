// Stand-in for Minecraft's ICriterionInstance: a trigger's condition.
package net.minecraft.advancements;

public interface ICriterionInstance {
}
