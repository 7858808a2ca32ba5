// Stand-in for Forge's BlockSnapshot: the state a position had before a captured change.
package net.minecraftforge.common.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSnapshot {
	private final BlockPos pos;
	private final IBlockState replacedBlock;

	public BlockSnapshot(BlockPos pos, IBlockState state) {
		this.pos = pos;
		this.replacedBlock = state;
	}

	/**
	 * The flag is dropped, and no tile entity data is kept.
	 */
	public static BlockSnapshot getBlockSnapshot(World world, BlockPos pos, int flag) {
		return new BlockSnapshot(pos, world.func_180495_p(pos));
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getReplacedBlock() {
		return replacedBlock;
	}
}
