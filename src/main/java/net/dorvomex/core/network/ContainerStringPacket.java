/*
 * Network message that carries a window id, a slot index and a string; GuiManagerServer builds one
 * to push a container's text to one client player.
 */
package net.dorvomex.core.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ContainerStringPacket implements IMessage
{
	public int mWindow;
	public int mSlot;
	public String mContent;
	
	public ContainerStringPacket()
	{
		mWindow = 0;
		mSlot = 0;
		mContent = "";
	}
	
	public ContainerStringPacket(int window, int slot, String content)
	{
		mWindow = window;
		mSlot = slot;
		mContent = content;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		mWindow = buf.readInt();
		// The slot travels as a single byte, so only values from -128 to 127 come back unchanged;
		// for example 200 is written as 0xC8 and read back as -56.
		mSlot = buf.readByte();
		mContent = PacketUtil.readString(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(mWindow);
		buf.writeByte(mSlot);
		PacketUtil.writeString(buf, mContent);
	}

}
