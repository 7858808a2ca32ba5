// Stand-in for Minecraft's ExtendedBlockStorage: a 16x16x16 section of block states (unset reads as air).
package net.minecraft.world.chunk.storage;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class ExtendedBlockStorage {
	private final int yBase;
	private final IBlockState[] states = new IBlockState[4096];

	/**
	 * The sky light flag is ignored and no light arrays are kept.
	 */
	public ExtendedBlockStorage(int y, boolean storeSkylight) {
		yBase = y;
	}

	public int func_76662_d() {
		return yBase;
	}

	public IBlockState func_177485_a(int x, int y, int z) {
		IBlockState state = states[y << 8 | z << 4 | x];
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public void func_177484_a(int x, int y, int z, IBlockState state) {
		states[y << 8 | z << 4 | x] = state;
	}
}
