package net.dorvomex.core.network;

import io.netty.buffer.ByteBuf;

import java.io.InputStream;

/**
 * Wraps a ByteBuf as an InputStream; every read advances the buffer's reader index.
 */
public class ByteBufInputStream extends InputStream
{
	private final ByteBuf buffer;

	public ByteBufInputStream(ByteBuf buffer)
	{
		this.buffer = buffer;
	}

	@Override
	public int read()
	{
		// InputStream expects 0-255; -1 is reserved for end of stream
		return buffer.isReadable() ? buffer.readByte() & 0xFF : -1;
	}

	@Override
	public int read(byte[] b, int off, int len)
	{
		// Copies as many of len bytes as remain and returns that count; -1 at end of stream.
		if (len > 0 && !buffer.isReadable()) {
			return -1;
		}
		len = Math.min(len, buffer.readableBytes());
		buffer.readBytes(b, off, len);
		return len;
	}

	@Override
	public int read(byte[] b)
	{
		return read(b, 0, b.length);
	}
}
