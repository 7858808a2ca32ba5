// Stand-in for Minecraft's Block: one default state, names, light value and opacity, and its tile entity.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	protected int field_149786_r = 255;
	protected int field_149784_t;
	private String field_149770_b;
	private final IBlockState defaultState = new IBlockState() {
		@Override
		public Block func_177230_c() {
			return Block.this;
		}

		@Override
		public int getLightValue(World world, BlockPos pos) {
			return field_149784_t;
		}

		@Override
		public int getLightOpacity(World world, BlockPos pos) {
			return field_149786_r;
		}

		@Override
		public String toString() {
			return "state of " + getRegistryName();
		}
	};

	public IBlockState func_176223_P() {
		return defaultState;
	}

	public Block func_149663_c(String key) {
		field_149770_b = key;
		return this;
	}

	public String func_149739_a() {
		return "tile." + field_149770_b;
	}

	public Block func_149713_g(int opacity) {
		field_149786_r = opacity;
		return this;
	}

	public boolean hasTileEntity(IBlockState state) {
		return this instanceof ITileEntityProvider;
	}

	/** The block is being replaced: its tile entity, if it has one, is removed from the world. */
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state)) world.func_175713_t(pos);
	}

	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, 0) : null;
	}
}
