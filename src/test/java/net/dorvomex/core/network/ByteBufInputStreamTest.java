package net.dorvomex.core.network;

import static org.junit.Assert.*;

import org.junit.Test;

import io.netty.buffer.Unpooled;

public class ByteBufInputStreamTest {
	@Test
	public void readsTheBufferBytesAsUnsignedValuesUntilEndOfStream() {
		ByteBufInputStream in = new ByteBufInputStream(Unpooled.wrappedBuffer(new byte[] {-1, 0, 127, -128, 5, 6, 7}));
		assertEquals(255, in.read());
		assertEquals(0, in.read());
		assertEquals(127, in.read());
		assertEquals(128, in.read());
		byte[] rest = new byte[3];
		assertEquals(2, in.read(rest, 1, 2));
		assertArrayEquals(new byte[] {0, 5, 6}, rest);
		// A longer read takes what remains; after that every read tells the end of the stream.
		assertEquals(1, in.read(rest));
		assertEquals(7, rest[0]);
		assertEquals(-1, in.read());
		assertEquals(-1, in.read(rest, 0, 3));
	}
}
