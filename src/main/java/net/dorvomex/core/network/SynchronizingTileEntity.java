/*
 * Splits a tile entity's saved data into a server-only part and a shared part, using four
 * protected hooks that subclasses override and that do nothing here. Disk save and load use both
 * parts, with server data handled first. The client update tag and the update packet carry only
 * the shared part, and onDataPacket reads only that part back.
 */
package net.dorvomex.core.network;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class SynchronizingTileEntity extends TileEntity {

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		readServerFromNBT(compound);
		readSharedFromNBT(compound);
		func_70296_d();
	}

	@Nonnull
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		NBTTagCompound tag = super.func_189515_b(compound);
		writeServerToNBT(tag);
		writeSharedToNBT(tag);
		return tag;
	}

	//tag sent to client from server
	@Nonnull
	@Override
	public NBTTagCompound func_189517_E_(){
		// Built on the superclass tag so the base fields go along, but server-only fields are left
		// out.
		NBTTagCompound tag = super.func_189517_E_();
		writeSharedToNBT(tag);
		return tag;
	}

	/**
	 * gets the packet to send for server->client synchronization
	 */
	@Nullable
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The packet starts from an empty compound. The position is passed to the packet
		// constructor separately.
		NBTTagCompound compound = new NBTTagCompound();
		writeSharedToNBT(compound);
		return new SPacketUpdateTileEntity(func_174877_v(), 0, compound);
	}

	/**
	 * when the message goes to the client it will be handled here
	 */
	@Override
	public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity packet) {
		// Server-only fields are not touched on the client, so they keep whatever values they
		// already had there.
		readSharedFromNBT(packet.func_148857_g());
	}

	protected void writeServerToNBT(NBTTagCompound compound) {

	}

	protected void writeSharedToNBT(NBTTagCompound compound) {

	}

	protected void readServerFromNBT(NBTTagCompound compound) {

	}

	protected void readSharedFromNBT(NBTTagCompound compound) {

	}
}
