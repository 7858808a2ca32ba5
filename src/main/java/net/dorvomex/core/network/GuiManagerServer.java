/*
 * Server-side helpers that open a mod GUI for a player and push container strings to that player.
 * Each one acts only when the target is an EntityPlayerMP and sends its packet through
 * ForgeMod.sNetwork.
 */
package net.dorvomex.core.network;

import net.dorvomex.core.forge.ForgeMod;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;

public class GuiManagerServer
{
	public static void displayGUIInventory(EntityPlayer baseplayer, IGuiInventory inventory)
	{
		if(baseplayer instanceof EntityPlayerMP)
		{
			EntityPlayerMP player = (EntityPlayerMP)baseplayer;
			// Called before field_71139_cq is read; that value then serves as both the packet's
			// window id and the container's id, so the two match.
			player.func_71117_bO();
			// Sent before the container is attached; it carries the inventory name used for
			// GuiManager's lookup on the client, and the slot count.
			DisplayGuiPacket packet = new DisplayGuiPacket(player.field_71139_cq, inventory.func_70005_c_(), inventory.func_70302_i_());
			ForgeMod.sNetwork.sendTo(packet, player);

			// Setup container
			player.field_71070_bA = inventory.getContainer(baseplayer.field_71071_by);
			player.field_71070_bA.field_75152_c = player.field_71139_cq;
			player.field_71070_bA.func_75132_a(player);
		}
	}

	public static void updateCraftingInventoryInfo(IContainerListener baseplayer, Container container, int index, String text)
	{
		if(baseplayer instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP)baseplayer;
			// field_75152_c holds the window id that displayGUIInventory assigned, so the client
			// can match the string to the open window.
			ContainerStringPacket packet = new ContainerStringPacket(container.field_75152_c, index, text);
			ForgeMod.sNetwork.sendTo(packet, player);
		}
	}
}
