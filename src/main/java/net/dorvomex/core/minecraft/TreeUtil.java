/*
 * Recognizes trees in the world and collects their blocks. isTree checks one straight column above
 * a log. getTree first climbs layer by layer through connected logs and records any leaves it
 * touches along the way. It then spreads outward from those leaves for a bounded number of rounds
 * and skips leaves that touch logs outside the collected set. It returns one set holding both logs
 * and leaves. The helpers match only the Blocks constants named in isLog and isLeaves.
 */
package net.dorvomex.core.minecraft;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TreeUtil {

    /**
     * Bounds both the column scan in isTree and the number of layers getTree climbs.
     */
    private static final int MAX_TREE_HEIGHT = 32;
    private static final int MAX_LOG_BRANCHING = 2;
    /**
     * Number of leaf expansion rounds in getTree.
     */
    private static final int MAX_LEAF_DIST = 5;

    /**
     * Example: a log at pos, a log at pos+1 and leaves at pos+2 return true at i=2. If the column
     * runs through 31 logs with no leaves, or hits anything that is neither log nor leaves, the
     * result is false.
     */
    public static boolean isTree(@Nonnull World world, @Nonnull BlockPos pos) {
        if (!isLog(world, pos)) {return false;}

        for (int i = 1; i < MAX_TREE_HEIGHT; i++) {
            if (isLeaves(world, pos.func_177981_b(i))) {
                return true;
            }

            if (!isLog(world, pos.func_177981_b(i))) {
                return false;
            }
        }
        return false;
    }

    public static boolean isLog(@Nonnull World world, @Nonnull BlockPos pos) {
        return isLog(world.func_180495_p(pos));
    }

    public static boolean isLog(@Nonnull IBlockState state) {
        return state.func_177230_c() == Blocks.field_150364_r
                || state.func_177230_c() == Blocks.field_150363_s;
    }

    public static boolean isLeaves(@Nonnull World world, @Nonnull BlockPos pos) {
        return isLeaves(world.func_180495_p(pos));
    }

    public static boolean isLeaves(@Nonnull IBlockState state) {
        return state.func_177230_c() == Blocks.field_150362_t
                || state.func_177230_c() == Blocks.field_150361_u;
    }


    /**
     * Only the 3x3 area at the same level and the level above is scanned from each log, so logs
     * below the start are never followed. The result is empty-safe: a non-log start still lands in
     * the set on the first pass.
     */
    public static Set<BlockPos> getTree(@Nonnull World world, @Nonnull BlockPos pos) {
        Set<BlockPos> treeblocks = new HashSet<>();
        Set<BlockPos> current_logs = new HashSet<>();
        Set<BlockPos> current_leaves = new HashSet<>();

        current_logs.add(pos);

        // Each step handles one horizontal layer and then moves to logs found one level up,
        // including diagonally up. The loop stops once a layer has no higher logs or after 32
        // layers.
        for (int step = 0; step < MAX_TREE_HEIGHT && !current_logs.isEmpty(); step++) {
            Set<BlockPos> higher_logs = new HashSet<>();

            // try twice to check if it's a log, on the second pass only allow a single layer
            // to be checked. this restricts how much branching logs can do
            for (int pass = 1; pass >= 0; pass--) {
                Set<BlockPos> next_logs = new HashSet<>();

                for (BlockPos log: current_logs) {
                    for (int x = -1; x <= 1; x++) {
                        for (int z = -1; z <= 1; z++) {
                            // A log's own position is included (0,0,0), so leaves and logs at the
                            // log's own position are checked too.
                            for (int y = 0; y <= 1; y++) {
                                BlockPos checklocation = log.func_177982_a(x, y, z);

                                final IBlockState scan = world.func_180495_p(checklocation);
                                if (isLeaves(scan)) {
                                    current_leaves.add(checklocation);
                                }
                                if (isLog(scan)) {
                                    // Logs one level up always go to the next layer, on either
                                    // pass.
                                    if (y == 1) {
                                        higher_logs.add(checklocation);
                                    } else if (pass != 0 && !treeblocks.contains(checklocation)) {
                                        next_logs.add(checklocation);
                                    }
                                }
                            }
                        }
                    }
                }

                // Marking the scanned logs before pass 0 keeps them out of next_logs.
                treeblocks.addAll(current_logs);
                current_logs = next_logs;
            }

            current_logs = higher_logs;
        }

        // Leaves that were found next to logs form round zero. Each round adds the current leaves
        // to the tree and moves outward through all 26 neighbours.
        for (int step = 0; step < MAX_LEAF_DIST && !current_leaves.isEmpty(); step++) {
            Set<BlockPos> nextleaves = new HashSet<>();
            Set<BlockPos> banned_leaves = new HashSet<>();
            for (BlockPos curleaf: current_leaves) {
                Set<BlockPos> newleaf_group = new HashSet<>();
                boolean banleaf = false;

                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        for (int y = -1; y <= 1; y++) {
                            BlockPos checklocation = curleaf.func_177982_a(x, y, z);

                            final IBlockState scan = world.func_180495_p(checklocation);
                            if (isLeaves(scan)) {
                                // Leaves already in the tree are not queued again, but leaves in
                                // the current round can be, since they are added only after the
                                // round.
                                if (!treeblocks.contains(checklocation)) {
                                    newleaf_group.add(checklocation);
                                }
                            } else if (isLog(scan)) {
                                // leaves touching a foreign log belong to another tree
                                if (!treeblocks.contains(checklocation)) {
                                    banned_leaves.add(curleaf);
                                    banleaf = true;
                                }
                            }

                        }
                    }
                }


                // A banned leaf's neighbours are dropped, so growth stops at leaves bordering
                // another tree.
                if (!banleaf) {
                    nextleaves.addAll(newleaf_group);
                }
            }

            // Removing banned leaves before adding them to the set keeps them out of the result.
            current_leaves.removeAll(banned_leaves);
            treeblocks.addAll(current_leaves); //add currently updated leaves
            current_leaves = nextleaves; //update

        }
        return treeblocks;
    }

    @Nullable
    public static EnumFacing.Axis axisFromLog(@Nonnull BlockLog.EnumAxis log_axis) {
        switch (log_axis) {
            case X: return EnumFacing.Axis.X;
            case Y: return EnumFacing.Axis.Y;
            case Z: return EnumFacing.Axis.Z;

            case NONE:
            default:
                return null;
        }
    }
}
