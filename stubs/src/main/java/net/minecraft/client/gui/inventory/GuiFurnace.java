// Stand-in for Minecraft's GuiFurnace: the furnace screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

/**
 * Opens an empty container instead of Minecraft's furnace container, and ignores the player
 * inventory.
 */
public class GuiFurnace extends GuiContainer {
	public final IInventory tileFurnace;

	public GuiFurnace(InventoryPlayer playerInventory, IInventory furnace) {
		super(new Container() {
		});
		tileFurnace = furnace;
	}
}
