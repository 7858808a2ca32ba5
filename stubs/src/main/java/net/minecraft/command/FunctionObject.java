// Stand-in for Minecraft's FunctionObject: a function an advancement reward may run.
package net.minecraft.command;

public class FunctionObject {
	public static class CacheableFunction {
		public static final CacheableFunction field_193519_a = new CacheableFunction();
	}
}
