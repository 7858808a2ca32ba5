/*
 * Checks PacketUtil's string format, an int byte count followed by UTF-8 bytes, and that reads
 * refuse counts beyond the readable bytes or below zero.
 */
package net.dorvomex.core.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class PacketUtilTest {
	@Test
	public void stringsRoundTripAsUtf8WithByteLengthPrefix() {
		ByteBuf buf = Unpooled.buffer();
		PacketUtil.writeString(buf, "hé");
		PacketUtil.writeString(buf, "");
		// "hé" takes 3 bytes, one for h and two for é, so the prefix reads 3 rather than the
		// character count 2.
		assertEquals(3, buf.getInt(0));
		assertEquals("hé", PacketUtil.readString(buf));
		assertEquals("", PacketUtil.readString(buf));
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void lengthPastTheReadableBytesIsRefused() {
		ByteBuf buf = Unpooled.buffer();
		buf.writeInt(5);
		buf.writeBytes(new byte[] {1, 2});
		PacketUtil.readString(buf);
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void negativeLengthIsRefused() {
		PacketUtil.readString(Unpooled.buffer().writeInt(-1));
	}
}
