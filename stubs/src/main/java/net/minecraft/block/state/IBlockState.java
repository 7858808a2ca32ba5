// Stand-in for Minecraft's IBlockState: a state of a block.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
	Block func_177230_c();

	int getLightValue(World world, BlockPos pos);

	int getLightOpacity(World world, BlockPos pos);
}
