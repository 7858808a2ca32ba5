/*
 * Client proxy that applies the two FC|CORE packets to the local player: a string update for the
 * open container, or opening a GUI for an object decoded from the packet.
 */
package net.dorvomex.core.forge;

import net.dorvomex.core.network.ContainerString;
import net.dorvomex.core.network.ContainerStringPacket;
import net.dorvomex.core.network.DisplayGuiPacket;
import net.dorvomex.core.network.GuiManager;
import net.dorvomex.core.network.IGuiInventory;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class FuzzycoreClientProxy extends FuzzycoreBaseProxy {
	@Override
	public void sidedInit() {

	}
	
	/**
	 * Every packet is handled against the local player, on the client's main thread; a packet type
	 * not listed falls through to the base no-op.
	 */
	@Override
	public void onMessage(IMessage rawpkt, MessageContext ctx) {
		// Packets arrive on the network thread; the GUI and the open container belong to the main one.
		if (!Minecraft.func_71410_x().func_152345_ab()) {
			// The same packet is queued for the main thread and this call returns, so it is
			// handled exactly once, on that thread.
			Minecraft.func_71410_x().func_152344_a(() -> onMessage(rawpkt, ctx));
			return;
		}
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		if (rawpkt instanceof ContainerStringPacket) {
			ContainerStringPacket packet = (ContainerStringPacket)rawpkt;
			// Updates reach only a ContainerString whose window id matches the packet; otherwise
			// the packet is ignored, for example after the player has switched screens.
			if (player.field_71070_bA != null && player.field_71070_bA.field_75152_c == packet.mWindow && player.field_71070_bA instanceof ContainerString) {
				ContainerString container = (ContainerString)player.field_71070_bA;
				container.updateMessage(packet.mSlot, packet.mContent);
			}
		} else if (rawpkt instanceof DisplayGuiPacket) {
			DisplayGuiPacket packet = (DisplayGuiPacket)rawpkt;
			
			// GuiManager turns the packet's mType back into an object in the player's world.
			Object entity = GuiManager.getManager().unpackEntity(packet.mType, player.field_70170_p);
			
			if (entity instanceof IGuiInventory) {
				GuiManager.displayGUIInventory(player, (IGuiInventory)entity);
			} else if (entity instanceof Entity) {
				GuiManager.displayGUIInventory(player, GuiManager.getManager().inventoryForObject((Entity)entity));
			}
			
			// Gives whatever container is now open the server's window id, so later
			// container-string packets pass the check above.
			player.field_71070_bA.field_75152_c = packet.mWindow;
		} else {
			super.onMessage(rawpkt, ctx);
		}
	}
}
