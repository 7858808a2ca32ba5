/*
 * Network message that tells a client which GUI to open: it carries the window id, the slot count
 * and the inventory name, which GuiManagerServer sends before it attaches the server container.
 */
package net.dorvomex.core.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class DisplayGuiPacket implements IMessage
{
	public int mWindow;
	public int mSlots;
	public String mType;
	
	public DisplayGuiPacket()
	{
		mWindow = 0;
		mSlots = 0;
		mType = "";
	}
	
	/**
	 * The constructor takes (window, type, slots), but toBytes and fromBytes put them on the wire
	 * as window, slots, type.
	 */
	public DisplayGuiPacket(int windowID, String type, int slots)
	{
		mWindow = windowID;
		mType = type;
		mSlots = slots;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		mWindow = buf.readInt();
		mSlots = buf.readInt();
		mType = PacketUtil.readString(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(mWindow);
		buf.writeInt(mSlots);
		PacketUtil.writeString(buf, mType);
	}
}
