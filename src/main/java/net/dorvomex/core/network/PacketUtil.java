/*
 * Reads and writes length-prefixed UTF-8 strings: a 4-byte int byte count, then the encoded bytes.
 */
package net.dorvomex.core.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

public class PacketUtil
{
	private static Charset sNetworkCharset = Charset.forName("UTF-8");
	
	public static void writeString(ByteBuf buf, String string)
	{
		byte[] raw = string.getBytes(sNetworkCharset);
		// The prefix counts encoded bytes, not chars: "é" writes a length of 2.
		buf.writeInt(raw.length);
		buf.writeBytes(raw);
	}
	
	public static String readString(ByteBuf buf)
	{
		int stringSize = buf.readInt();
		// Checks the length before allocating, so a negative or oversized prefix throws here
		// instead of creating a huge array or reading past the data.
		if (stringSize < 0 || stringSize > buf.readableBytes())
		{
			throw new IndexOutOfBoundsException("String length " + stringSize + " exceeds readable bytes " + buf.readableBytes());
		}
		byte[] raw = new byte[stringSize];
		buf.readBytes(raw);
		return new String(raw, sNetworkCharset);
	}
}
