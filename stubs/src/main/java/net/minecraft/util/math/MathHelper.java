// Stand-in for Minecraft's MathHelper: float sine and cosine.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}
}
