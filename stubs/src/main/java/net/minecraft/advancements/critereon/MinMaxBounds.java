// Stand-in for Minecraft's MinMaxBounds: a range, or none.
package net.minecraft.advancements.critereon;

public class MinMaxBounds {
	public static final MinMaxBounds field_192516_a = new MinMaxBounds(null, null);
	public final Float min, max;

	public MinMaxBounds(Float min, Float max) {
		this.min = min;
		this.max = max;
	}
}
