// Stand-in for Forge's BlockSnapshot: the state a position had before a captured change.
package net.minecraftforge.common.util;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSnapshot {
	private final World world;
	private final BlockPos pos;
	private final IBlockState replacedBlock;
	private final int flag;

	public BlockSnapshot(World world, BlockPos pos, IBlockState state, int flag) {
		this.world = world;
		this.pos = pos;
		this.replacedBlock = state;
		this.flag = flag;
	}

	public static BlockSnapshot getBlockSnapshot(World world, BlockPos pos, int flag) {
		return new BlockSnapshot(world, pos, world.func_180495_p(pos), flag);
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getReplacedBlock() {
		return replacedBlock;
	}

	public int getFlag() {
		return flag;
	}
}
