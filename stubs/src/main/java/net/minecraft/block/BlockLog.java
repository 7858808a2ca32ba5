// Stand-in for Minecraft's BlockLog: a log block and its axes.
package net.minecraft.block;

public class BlockLog extends Block {
	public enum EnumAxis { X, Y, Z, NONE }
}
