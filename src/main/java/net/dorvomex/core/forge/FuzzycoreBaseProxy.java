/*
 * Proxy Forge uses on a server: both hooks are empty, so packets dispatched here are dropped,
 * while FuzzycoreClientProxy overrides them.
 */
package net.dorvomex.core.forge;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class FuzzycoreBaseProxy {
	public static final String CHANNEL_GUI = "FC|GUI";
	public static final String CHANNEL_CONTAINER_STRING = "FC|CII";
	
	public void sidedInit() {

	}
	
	public void onMessage(IMessage rawpkt, MessageContext ctx) {
	
	}
}
