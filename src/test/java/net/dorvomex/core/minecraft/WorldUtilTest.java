/*
 * Drives WorldUtil and TreeUtil against worlds built in memory and checks their results by reading
 * the world and chunk back. The silent-set test walks one position through placement, a repeat
 * write, range and world-type refusals, tile entity swaps and finally snapshot capture, so each
 * step depends on the state the earlier ones left. The save-folder test runs inside Game.run with
 * a server it builds itself. The tree tests lay blocks with put and then ask TreeUtil about them.
 */
package net.dorvomex.core.minecraft;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.IntStream;

import org.junit.Test;

import net.dorvomex.core.Game;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class WorldUtilTest {
	/**
	 * A block whose tile entity factory makes a new TileEntity on every call, so two placements at
	 * one position can be told apart by identity.
	 */
	private static class TileBlock extends Block implements ITileEntityProvider {
		public TileEntity func_149915_a(World world, int meta) {
			return new TileEntity();
		}
	}

	/**
	 * Each call gives a separate world named "w", so state from one test or one world type never
	 * reaches another.
	 */
	private static World world(WorldType type) {
		return new World(new WorldInfo("w", type), false);
	}

	@Test
	public void silentSetWritesTheChunkWithoutNotifyingWhileCapturing() {
		World world = world(WorldType.field_77137_b);
		IBlockState dirt = Blocks.field_150346_d.func_176223_P(), log = Blocks.field_150364_r.func_176223_P(), air = Blocks.field_150350_a.func_176223_P();
		// 37 and -3 masked to 0–15 give local x 5 and z 13, hence the height-map index 13 << 4 | 5
		// = 213 used below.
		BlockPos low = new BlockPos(37, 70, -3), high = low.func_177981_b(30);
		world.func_175656_a(low, dirt);
		assertSame(Blocks.field_150346_d, WorldUtil.getBlockAt(world, 37, 70, -3));
		Chunk chunk = world.func_175726_f(low);
		assertTrue(WorldUtil.setWorldBlockStateSilent(world, high, log, 3));
		assertSame(log, world.func_180495_p(high));
		// Writing at high must create storage section 6, whose base is 96 = 6 × 16; the height map
		// then reads 101, one above high, so high sits at y 100.
		assertEquals(96, chunk.func_76587_i()[6].func_76662_d());
		assertEquals(101, chunk.func_177445_q()[13 << 4 | 5]);
		assertEquals(1, world.notifiedBlocks.size());
		// Writing a state equal to the current one reports false.
		assertFalse(WorldUtil.setWorldBlockStateSilent(world, high, log, 3));
		assertTrue(WorldUtil.setWorldBlockStateSilent(world, high, air, 3));
		// With high back to air, the column's top is the dirt at y 70, so the entry drops to 71.
		assertEquals(71, chunk.func_177445_q()[13 << 4 | 5]);
		// Heights -1 and 256 lie outside 0–255 and are refused.
		assertFalse(WorldUtil.setWorldBlockStateSilent(world, new BlockPos(0, -1, 0), dirt, 3));
		assertFalse(WorldUtil.setWorldBlockStateSilent(world, new BlockPos(0, 256, 0), dirt, 3));
		// A world of the other type refuses the write even at an in-range position.
		assertFalse(WorldUtil.setWorldBlockStateSilent(world(WorldType.field_180272_g), low, dirt, 3));
		assertTrue(WorldUtil.setWorldBlockStateSilent(world, high, new TileBlock().func_176223_P(), 3));
		TileEntity replaced = world.func_175625_s(high);
		assertNotNull(replaced);
		assertEquals(101, chunk.func_177445_q()[13 << 4 | 5]);
		// a replaced tile entity block leaves no tile entity of its own, whether a tile entity block or a plain one takes its place
		assertTrue(WorldUtil.setWorldBlockStateSilent(world, high, new TileBlock().func_176223_P(), 3));
		// A fresh TileBlock placed over a TileBlock yields a new tile entity, not the old one.
		assertNotSame(replaced, world.func_175625_s(high));
		assertNotNull(world.func_175625_s(high));
		// Dirt placed over the tile block leaves the position with no tile entity at all.
		assertTrue(WorldUtil.setWorldBlockStateSilent(world, high, dirt, 3));
		assertNull(world.func_175625_s(high));

		world.notifiedBlocks.clear();
		// With capture on, flag-2 writes still change the block but record a snapshot of the dirt
		// they replace and send no notification; the repeat write adds no second snapshot.
		world.captureBlockSnapshots = true;
		assertTrue(WorldUtil.setWorldBlockStateSilent(world, low, log, 2));
		assertFalse(WorldUtil.setWorldBlockStateSilent(world, low, log, 2));
		assertEquals(1, world.capturedBlockSnapshots.size());
		assertEquals(low, world.capturedBlockSnapshots.get(0).getPos());
		assertSame(dirt, world.capturedBlockSnapshots.get(0).getReplacedBlock());
		assertSame(log, world.func_180495_p(low));
		assertTrue(world.notifiedBlocks.isEmpty());
	}

	@Test
	public void metaMapsToFacingWithSixAsNull() {
		// Index i holds the facing expected for meta i; meta 6 is the only one mapping to null.
		EnumFacing[] facings = {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, null};
		assertArrayEquals(facings, IntStream.range(0, 7).mapToObj(WorldUtil::metaToFacingOrNull).toArray());
		for (int meta = 0; meta < 7; meta++)
			assertEquals(meta, WorldUtil.facingOrNullToMeta(facings[meta]));
		// The non-null variant turns meta 6 into SOUTH, the facing of meta 0.
		assertEquals(EnumFacing.SOUTH, WorldUtil.metaToFacing(6));
	}

	@Test
	public void saveDirIsTheFirstServerWorldsFolder() throws Exception {
		Game.run(false, SaveDir.class);
	}

	private static class SaveDir implements Runnable {
		@Override
		public void run() {
			// No server has started yet, so there is no folder to report.
			assertNull(WorldUtil.getWorldSaveDir());
			MinecraftServer server = new MinecraftServer();
			FMLCommonHandler.instance().handleServerStarting(server);
			// A started server whose world array is still unset gives null, and so does an empty
			// array next.
			assertNull(WorldUtil.getWorldSaveDir());
			server.field_71305_c = new WorldServer[0];
			assertNull(WorldUtil.getWorldSaveDir());
			server.field_71305_c = new WorldServer[] {new WorldServer(new WorldInfo("first", WorldType.field_77137_b)), new WorldServer(new WorldInfo("second", WorldType.field_77137_b))};
			// With two worlds only the first one's name is used, giving saves/first.
			assertEquals(new File("saves", "first"), WorldUtil.getWorldSaveDir());
		}
	}

	/**
	 * Reads xyz as consecutive x, y, z triples; a trailing incomplete triple is dropped by the
	 * integer division.
	 */
	private static BlockPos[] put(World world, Block block, int... xyz) {
		BlockPos[] placed = new BlockPos[xyz.length / 3];
		for (int i = 0; i < placed.length; i++)
			world.func_175656_a(placed[i] = new BlockPos(xyz[3 * i], xyz[3 * i + 1], xyz[3 * i + 2]), block.func_176223_P());
		return placed;
	}

	@Test
	public void treeHoldsItsOwnLogsAndLeavesNotItsNeighbours() {
		World world = world(WorldType.field_77137_b);
		// The trunk runs y 64–66 at x 0 with a side log at x -1, and four leaves sit above and
		// beside it.
		BlockPos[] logs = put(world, Blocks.field_150364_r, 0, 64, 0, 0, 65, 0, 0, 66, 0, -1, 65, 0);
		BlockPos[] leaves = put(world, Blocks.field_150362_t, 0, 67, 0, 1, 66, 0, -1, 66, 0, 1, 67, 0);
		// the neighbour's leaves touch this tree's leaves, but also its own logs or leaves that do
		put(world, Blocks.field_150363_s, 3, 64, 0, 3, 65, 0, 3, 66, 0);
		put(world, Blocks.field_150361_u, 2, 66, 0, 3, 67, 0, 4, 66, 0, 2, 67, 0, 3, 68, 0);
		// A bare two-log column at x 8 without leaves is not a tree.
		put(world, Blocks.field_150364_r, 8, 64, 0, 8, 65, 0);
		assertTrue(TreeUtil.isTree(world, logs[0]));
		assertTrue(TreeUtil.isTree(world, new BlockPos(3, 64, 0)));
		assertFalse(TreeUtil.isTree(world, new BlockPos(8, 64, 0)));
		// Asking below the trunk, where nothing was placed, also gives false.
		assertFalse(TreeUtil.isTree(world, new BlockPos(0, 63, 0)));
		HashSet<BlockPos> tree = new HashSet<>(Arrays.asList(logs));
		tree.addAll(Arrays.asList(leaves));
		assertEquals(tree, TreeUtil.getTree(world, logs[0]));
		// a trunk taller than 32 is not a tree, even with leaves on top
		for (int y = 100; y < 132; y++)
			put(world, Blocks.field_150364_r, 0, y, 0);
		put(world, Blocks.field_150362_t, 0, 132, 0);
		// From y 100 the walk meets 32 logs before the leaf at 132 and fails; from y 101 it meets
		// 31 and passes.
		assertFalse(TreeUtil.isTree(world, new BlockPos(0, 100, 0)));
		assertTrue(TreeUtil.isTree(world, new BlockPos(0, 101, 0)));
	}

	@Test
	public void logAxisMapsToFacingAxis() {
		// EnumAxis constants are matched to EnumFacing.Axis by name, with NONE the only one
		// expected to map to null.
		for (BlockLog.EnumAxis axis : BlockLog.EnumAxis.values())
			assertEquals(axis == BlockLog.EnumAxis.NONE ? null : EnumFacing.Axis.valueOf(axis.name()), TreeUtil.axisFromLog(axis));
	}
}
