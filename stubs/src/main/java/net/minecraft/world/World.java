// Stand-in for Minecraft's World: chunks that store block states, tile entities, block snapshots and a profiler.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.util.BlockSnapshot;

public class World {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	public final Profiler field_72984_F = new Profiler();
	public boolean captureBlockSnapshots;
	public ArrayList<BlockSnapshot> capturedBlockSnapshots = new ArrayList<>();
	/** The positions passed to markAndNotifyBlock, in order. */
	public final List<BlockPos> notifiedBlocks = new ArrayList<>();
	protected final WorldInfo field_72986_A;
	private final Map<Long, Chunk> chunks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public World(WorldInfo info, boolean client) {
		field_72986_A = info;
		field_72995_K = client;
	}

	public WorldInfo func_72912_H() {
		return field_72986_A;
	}

	public Chunk func_175726_f(BlockPos pos) {
		int x = pos.func_177958_n() >> 4, z = pos.func_177952_p() >> 4;
		return chunks.computeIfAbsent(((long) x << 32) ^ (z & 0xFFFFFFFFL), key -> new Chunk(this, x, z));
	}

	public IBlockState func_180495_p(BlockPos pos) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return Blocks.field_150350_a.func_176223_P();
		return func_175726_f(pos).func_177435_g(pos);
	}

	/** Sets the state and gives a block with a tile entity a new one. */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		// There is no build-height check here, unlike Minecraft, which returns false for a
		// position outside it.
		if (func_175726_f(pos).func_177436_a(pos, state) == null) return false;
		if (state.func_177230_c().hasTileEntity(state)) func_175690_a(pos, state.func_177230_c().createTileEntity(this, state));
		return true;
	}

	/**
	 * Always true and recomputes no light, unlike Minecraft's checkLight.
	 */
	public boolean func_175664_x(BlockPos pos) {
		return true;
	}

	/**
	 * Only records the position, where Minecraft also sends the change to clients and updates
	 * neighbours as the flags ask.
	 */
	public void markAndNotifyBlock(BlockPos pos, Chunk chunk, IBlockState oldState, IBlockState newState, int flags) {
		notifiedBlocks.add(pos);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		if (tileEntity == null) return;
		tileEntity.func_145834_a(this);
		tileEntity.func_174878_a(pos);
		tileEntities.put(pos, tileEntity);
	}

	public void func_175713_t(BlockPos pos) {
		tileEntities.remove(pos);
	}

	public File getChunkSaveLocation() {
		return new File("saves", field_72986_A.func_76065_j());
	}
}
