// Stand-in for Minecraft's SPacketUpdateTileEntity: a tile entity's sync tag for one position.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
	private final BlockPos blockPos;
	private final int tileEntityType;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) {
		blockPos = pos;
		tileEntityType = type;
		nbt = compound;
	}

	public BlockPos func_179823_a() {
		return blockPos;
	}

	public NBTTagCompound func_148857_g() {
		return nbt;
	}
}
