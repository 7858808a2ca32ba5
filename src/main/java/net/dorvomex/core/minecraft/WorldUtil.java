package net.dorvomex.core.minecraft;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class WorldUtil {


    private WorldUtil() {

    }

    public static Block getBlockAt(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    public static Block getBlockAt(World world, int x, int y, int z) {
        return getBlockAt(world, new BlockPos(x,y,z));
    }


    //Note: never returns null; unknown values map to SOUTH
    @Nonnull
    public static EnumFacing metaToFacing(int meta) {
        // Meta 0 to 5 round-trips through facingToMeta. Any other value, including 6, falls back
        // to SOUTH and comes back as 0.
        switch (meta) {
        case 0: return EnumFacing.SOUTH;
        case 1: return EnumFacing.WEST;
        case 2: return EnumFacing.NORTH;
        case 3: return EnumFacing.EAST;
        case 4: return EnumFacing.DOWN;
        case 5: return EnumFacing.UP;
        default: return EnumFacing.SOUTH;
        }
    }

    /**
    * Returns null for meta 6.
    */
    @Nullable
    public static EnumFacing metaToFacingOrNull(int meta) {
        // 6 is reserved to mean no facing; facingOrNullToMeta writes it for null.
        if (meta == 6) {
            return null;
        }
        return metaToFacing(meta);
    }

    public static int facingToMeta(@Nonnull EnumFacing facing) {
        switch (facing) {
        case SOUTH: return 0;
        case WEST: return 1;
        case NORTH: return 2;
        case EAST: return 3;
        case DOWN: return 4;
        case UP: return 5;
        default: return 0;
        }
    }

    public static int facingOrNullToMeta(@Nullable EnumFacing facing) {
        if (facing == null) {
            return 6;
        }
        return facingToMeta(facing);
    }

    /**
    * Modifies the world silently, by modifying the chunk instead of through the world.
    *
    * The chunk is changed without the block's add/replace callbacks. Lighting is checked
    * if it changed, and unless block snapshots are being captured, the change is passed
    * on to markAndNotifyBlock with the given flags.
    *
    * @param world
    * The world
    * @param pos
    * The position of the block to manipulate
    * @param newState
    * The new blockstate for the block
    * @param flags
    * Flags for the block update, for blockSnapshots for world edit/restore operations
    * @return
    */
    public static boolean setWorldBlockStateSilent(World world, BlockPos pos, IBlockState newState, int flags)
    {
        // Heights outside 0 to 255 are rejected before any chunk is looked up.
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
        {
            return false;
        }
        else if (!world.field_72995_K && world.func_72912_H().func_76067_t() == WorldType.field_180272_g)
        {
            // On the server, a world of type WorldType.field_180272_g is never changed here.
            return false;
        }
        else
        {
            Chunk chunk = world.func_175726_f(pos);

            BlockSnapshot blockSnapshot = null;
            // The snapshot is taken before the write so it holds the old state. It is removed
            // again if nothing changed.
            if (world.captureBlockSnapshots && !world.field_72995_K)
            {
                blockSnapshot = BlockSnapshot.getBlockSnapshot(world, pos, flags);
                world.capturedBlockSnapshots.add(blockSnapshot);
            }

            // Old light and opacity must be read before the write, since afterwards this position
            // reports the new state.
            IBlockState oldState = world.func_180495_p(pos);
            int oldLight = oldState.getLightValue(world, pos);
            int oldOpacity = oldState.getLightOpacity(world, pos);

            // Null means nothing changed: the same state, field_150350_a into an empty section, or
            // a read-back mismatch.
            IBlockState replacedState = setChunkBlockStateSilent(world, chunk, pos, newState);

            if (replacedState == null)
            {
                if (blockSnapshot != null) world.capturedBlockSnapshots.remove(blockSnapshot);
                return false;
            }
            else
            {
                // Lighting is rechecked only when opacity or light value differ between the old
                // and new state.
                if (newState.getLightOpacity(world, pos) != oldOpacity || newState.getLightValue(world, pos) != oldLight)
                {
                    world.field_72984_F.func_76320_a("checkLight");
                    world.func_175664_x(pos);
                    world.field_72984_F.func_76319_b();
                }

                if (blockSnapshot == null) // Don't notify clients or update physics while capturing blockstates
                {
                    // replacedState is the previous state returned by setChunkBlockStateSilent.
                    world.markAndNotifyBlock(pos, chunk, replacedState, newState, flags);
                }

                return true;
            }
        }
    }


    /**
    * Silently add a newState for a given chunk at a block position.
    *
    * This is derived from setBlockState but it no longer triggers updates, nor does it call back
    * the world, so it does not trigger block updates.
    * It will also update lighting if applicable, emit direct chunk dirty flags, and it will tell
    * the entity tile blocks about block changes that involve replacing them or removing/adding them.
    */
    @Nullable
    public static IBlockState setChunkBlockStateSilent(World world, Chunk chunk, BlockPos pos, IBlockState state)
    {
        // x and z are 0 to 15 within the chunk, and column indexes its 16x16 column arrays. For
        // example, a block at x = 37 and z = -3 gives x = 5, z = 13 and column = 213.
        int x = pos.func_177958_n() & 15;
        int y = pos.func_177956_o();
        int z = pos.func_177952_p() & 15;
        int column = z << 4 | x;

        if (y >= chunk.field_76638_b[column] - 1)
        {
            chunk.field_76638_b[column] = -999;
        }

        // The height is read before the write, so later comparisons use the height from before the
        // change.
        int heightValue = chunk.func_177445_q()[column];
        IBlockState oldState = chunk.func_177435_g(pos);

        // This is a reference comparison. An identical state returns null and nothing is written.
        if (oldState == state)
        {
            return null;
        }
        else
        {
            Block block = state.func_177230_c();
            Block oldBlock = oldState.func_177230_c();

            int oldOpacity = oldState.getLightOpacity(world, pos);

            // y >> 4 selects the 16-high section and y & 15 the row within it. For example, y = 70
            // gives section 4, row 6, and a new section based at 64.
            ExtendedBlockStorage storage = chunk.func_76587_i()[y >> 4];
            boolean newSectionNeeded = false;

            if (storage == Chunk.field_186036_a)
            {
                // A missing section with field_150350_a requested stays missing and returns null.
                if (block == Blocks.field_150350_a)
                {
                    return null;
                }

                ExtendedBlockStorage[] storageArrays = chunk.func_76587_i();
                ExtendedBlockStorage newStorage = new ExtendedBlockStorage(y >> 4 << 4, world.field_73011_w.func_191066_m());
                storageArrays[y >> 4] = newStorage;
                storage = newStorage;
                // A section created at or above the recorded height takes the chunk-wide update
                // below instead of the per-column one.
                newSectionNeeded = y >= heightValue;
            }

            storage.func_177484_a(x, y & 15, z, state);

            if (!world.field_72995_K || oldBlock.hasTileEntity(oldState))
            {
                oldBlock.func_180663_b(world, pos, oldState);
            }

            // Returns null if the section does not read back the requested block; the caller then
            // reports no change.
            if (storage.func_177485_a(x, y & 15, z).func_177230_c() != block)
            {
                return null;
            }
            else
            {
                if (newSectionNeeded)
                {
                    chunk.func_76603_b();
                }
                else
                {
                    int newOpacity = state.getLightOpacity(world, pos);

                    if (newOpacity > 0)
                    {
                        if (y >= heightValue)
                        {
                            chunk.func_76615_h(x, y + 1, z);
                        }
                    }
                    else if (y == heightValue - 1)
                    {
                        chunk.func_76615_h(x, y, z);
                    }

                    if (newOpacity != oldOpacity && (newOpacity < oldOpacity || chunk.func_177413_a(EnumSkyBlock.SKY, pos) > 0 || chunk.func_177413_a(EnumSkyBlock.BLOCK, pos) > 0))
                    {
                        chunk.func_76595_e(x, z);
                    }
                }

                // An existing tile entity at pos is kept. A new one is created only if CHECK finds
                // none.
                if (block.hasTileEntity(state))
                {
                    TileEntity tileentity = chunk.func_177424_a(pos, Chunk.EnumCreateEntityType.CHECK);

                    if (tileentity == null)
                    {
                        tileentity = block.createTileEntity(world, state);
                        world.func_175690_a(pos, tileentity);
                    }

                    if (tileentity != null)
                    {
                        tileentity.func_145836_u();
                    }
                }

                chunk.func_177427_f(true);

                // Returns the previous state; callers treat any non-null value as a change.
                return oldState;
            }
        }
    }


    /**
     * Get the directory path of the current world's save.
     * May be NULL if fails (client-side, no server, dormant server).
     * @return path
     */
    @Nullable
    public static File getWorldSaveDir() {
        // Null when there is no server, or when its field_71305_c is null or empty. Otherwise the
        // first entry's save location is used.
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server == null) {
            return null;
        }
        if (server.field_71305_c == null) {
            return null; //Probably not initialized yet...
        }

        if (server.field_71305_c.length == 0) {
            return null; //Probably not initialized yet...
        }
        return server.field_71305_c[0].getChunkSaveLocation();
    }
}
