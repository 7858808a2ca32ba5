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
		return buffer.readByte() & 0xFF;
	}

	@Override
	public int read(byte[] b, int off, int len)
	{
		// Copies exactly len bytes, so the returned count always equals len.
		buffer.readBytes(b, off, len);
		return len;
	}

	@Override
	public int read(byte[] b)
	{
		buffer.readBytes(b);
		return b.length;
	}
}
