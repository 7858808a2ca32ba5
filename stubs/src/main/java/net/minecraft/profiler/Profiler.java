// Stand-in for Minecraft's Profiler: section timing is not kept.
package net.minecraft.profiler;

public class Profiler {
	public void func_76320_a(String name) {
	}

	public void func_76319_b() {
	}
}
