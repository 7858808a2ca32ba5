// Stand-in for Minecraft's EnumFacing: the six directions with their indices, and the axes.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(Axis.Y), UP(Axis.Y), NORTH(Axis.Z), SOUTH(Axis.Z), WEST(Axis.X), EAST(Axis.X);

	public enum Axis { X, Y, Z }

	private final Axis axis;

	EnumFacing(Axis axis) {
		this.axis = axis;
	}

	public int func_176745_a() {
		return ordinal();
	}

	public Axis func_176740_k() {
		return axis;
	}
}
