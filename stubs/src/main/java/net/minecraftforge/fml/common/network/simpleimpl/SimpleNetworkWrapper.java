// Stand-in for FML's SimpleNetworkWrapper: a channel looped back in one JVM, as in single player.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final String channelName;
	private final Map<Class<?>, Integer> discriminators = new HashMap<>();
	private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<>();
	private final Map<Integer, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();
	private final Map<Integer, Side> sides = new HashMap<>();

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelName() {
		return channelName;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		try {
			handlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		discriminators.put(type, discriminator);
		messages.put(discriminator, type);
		sides.put(discriminator, side);
	}

	public boolean isRegistered(int discriminator) {
		return messages.containsKey(discriminator);
	}

	/** Writes the discriminator and the message, then the receiving client reads a new message and hands it to its handler. */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		int discriminator = buf.readByte();
		try {
			IMessage received = messages.get(discriminator).newInstance();
			received.fromBytes(buf);
			// Calls the handler at once on this thread, ignores the player and drops any reply;
			// FML sends the message to that player's client and sends replies back.
			handlers.get(discriminator).onMessage(received, new MessageContext(sides.get(discriminator)));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
