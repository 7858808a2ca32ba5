/*
 * Inventory that builds its own Container for a player's inventory; GuiManagerServer installs that
 * container as the player's open one.
 */
package net.dorvomex.core.network;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

/*
 * Interface for networked gui inventory objects
 */

public interface IGuiInventory extends IInventory
{
	public Container getContainer(InventoryPlayer playerInventory);	
}
