// Stand-in for Minecraft's Chunk: 16 sections of block states (a missing one reads as air), height maps and tile entities.
package net.minecraft.world.chunk;

import java.util.Arrays;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class Chunk {
	public static final ExtendedBlockStorage field_186036_a = null;
	public enum EnumCreateEntityType { IMMEDIATE, QUEUED, CHECK }

	public final int[] field_76638_b = new int[256];
	public final int field_76635_g, field_76647_h;
	private final World world;
	private final ExtendedBlockStorage[] storageArrays = new ExtendedBlockStorage[16];
	private final int[] heightMap = new int[256];

	public Chunk(World world, int x, int z) {
		this.world = world;
		field_76635_g = x;
		field_76647_h = z;
		Arrays.fill(field_76638_b, -999);
	}

	public ExtendedBlockStorage[] func_76587_i() {
		return storageArrays;
	}

	public int[] func_177445_q() {
		return heightMap;
	}

	public IBlockState func_177435_g(BlockPos pos) {
		int y = pos.func_177956_o();
		ExtendedBlockStorage storage = y >= 0 && y < 256 ? storageArrays[y >> 4] : null;
		return storage == field_186036_a ? Blocks.field_150350_a.func_176223_P() : storage.func_177485_a(pos.func_177958_n() & 15, y & 15, pos.func_177952_p() & 15);
	}

	/** Sets the state (a new section where needed) and the column's height; the old state, or null if unchanged. */
	public IBlockState func_177436_a(BlockPos pos, IBlockState state) {
		IBlockState old = func_177435_g(pos);
		if (old == state) return null;
		int x = pos.func_177958_n() & 15, y = pos.func_177956_o(), z = pos.func_177952_p() & 15;
		if (storageArrays[y >> 4] == field_186036_a) storageArrays[y >> 4] = new ExtendedBlockStorage(y >> 4 << 4, world.field_73011_w.func_191066_m());
		storageArrays[y >> 4].func_177484_a(x, y & 15, z, state);
		func_76615_h(x, Math.max(y + 1, heightMap[z << 4 | x]), z);
		return old;
	}

	private int opacity(int x, int y, int z) {
		ExtendedBlockStorage storage = storageArrays[y >> 4];
		return storage == field_186036_a ? 0 : storage.func_177485_a(x, y & 15, z).getLightOpacity(world, new BlockPos(x, y, z));
	}

	/** The column's height becomes one above its highest opaque block below the given height. */
	public void func_76615_h(int x, int y, int z) {
		int height = Math.min(y, 256);
		while (height > 0 && opacity(x, height - 1, z) == 0) height--;
		heightMap[z << 4 | x] = height;
	}

	/** Recomputes the height map of every column. */
	public void func_76603_b() {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) func_76615_h(x, 256, z);
	}

	public int func_177413_a(EnumSkyBlock type, BlockPos pos) {
		return 0;
	}

	public void func_76595_e(int x, int z) {
	}

	public TileEntity func_177424_a(BlockPos pos, EnumCreateEntityType type) {
		return world.func_175625_s(pos);
	}

	public void func_177427_f(boolean modified) {
	}
}
