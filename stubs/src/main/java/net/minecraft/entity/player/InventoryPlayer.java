// Stand-in for Minecraft's InventoryPlayer: the inventory of a player.
package net.minecraft.entity.player;

public class InventoryPlayer {
	public final EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}
}
