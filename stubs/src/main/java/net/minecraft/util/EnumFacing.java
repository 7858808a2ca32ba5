// Stand-in for Minecraft's EnumFacing: the six directions with their indices, and the axes.
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public enum Axis { X, Y, Z }

	public int func_176745_a() {
		return ordinal();
	}
}
