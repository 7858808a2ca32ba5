/*
 * Forge message handlers registered in ForgeMod.init for the two packet classes; each forwards to
 * ForgeMod.sProxy, so the side-specific proxy decides what happens.
 */
package net.dorvomex.core.forge;

import net.dorvomex.core.network.ContainerStringPacket;
import net.dorvomex.core.network.DisplayGuiPacket;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Passes packets marshalled by Forge to the sided proxy
 * 
 */
public class FuzzycorePacketDispatch {
	public static class DispatchContainerString implements IMessageHandler<ContainerStringPacket, IMessage> {
		@Override
		public IMessage onMessage(ContainerStringPacket message, MessageContext ctx) {
			ForgeMod.sProxy.onMessage(message, ctx);
			// Returning null sends no reply packet.
			return null;
		}
	}
	
	public static class DispatchDisplayGui implements IMessageHandler<DisplayGuiPacket, IMessage> {
		@Override
		public IMessage onMessage(DisplayGuiPacket message, MessageContext ctx) {
			ForgeMod.sProxy.onMessage(message, ctx);
			return null;
		}
	}
	
}
