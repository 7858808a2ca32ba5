/*
 * Checks that SynchronizingTileEntity writes both server and shared data to saves but only shared
 * data to the update tag and packet, and that a received packet reads the shared data alone.
 */
package net.dorvomex.core.network;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;

public class SynchronizingTileEntityTest {
	/**
	 * Keeps secret in the server-only half and level in the shared half, so each assertion can
	 * tell which half a tag carries.
	 */
	static class Tank extends SynchronizingTileEntity {
		int secret, level;

		@Override
		protected void writeServerToNBT(NBTTagCompound compound) {
			compound.func_74768_a("secret", secret);
		}

		@Override
		protected void writeSharedToNBT(NBTTagCompound compound) {
			compound.func_74768_a("level", level);
		}

		@Override
		protected void readServerFromNBT(NBTTagCompound compound) {
			secret = compound.func_74762_e("secret");
		}

		@Override
		protected void readSharedFromNBT(NBTTagCompound compound) {
			level = compound.func_74762_e("level");
		}
	}

	@Test
	public void savesHoldServerAndSharedDataWhileSyncCarriesSharedOnly() {
		Tank tank = new Tank();
		tank.func_174878_a(new BlockPos(4, 5, 6));
		tank.secret = 9;
		tank.level = 3;

		Tank loaded = new Tank();
		loaded.func_145839_a(tank.func_189515_b(new NBTTagCompound()));
		assertEquals(new BlockPos(4, 5, 6), loaded.func_174877_v());
		assertEquals(9, loaded.secret);
		assertEquals(3, loaded.level);

		NBTTagCompound tag = tank.func_189517_E_();
		assertEquals(3, tag.func_74762_e("level"));
		// The update tag also carries the position under "x".
		assertTrue(tag.func_74764_b("x"));
		assertFalse(tag.func_74764_b("secret"));

		SPacketUpdateTileEntity packet = tank.func_189518_D_();
		assertEquals(tank.func_174877_v(), packet.func_179823_a());
		assertEquals(3, packet.func_148857_g().func_74762_e("level"));
		assertFalse(packet.func_148857_g().func_74764_b("secret"));

		Tank client = new Tank();
		client.secret = 1;
		// A secret slipped into the packet must still not overwrite the client's value 1, since
		// onDataPacket reads only the shared half.
		packet.func_148857_g().func_74768_a("secret", 2);
		client.onDataPacket(null, packet);
		assertEquals(3, client.level);
		assertEquals(1, client.secret);
	}
}
