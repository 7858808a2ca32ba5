// Stand-in for Minecraft's EntityPlayer: a player with an inventory and an open container; openGui asks the mod's GUI handler.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz = new Container() {
	};
	public Container field_71070_bA = field_71069_bz;

	public EntityPlayer(World world) {
		super(world);
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (this instanceof EntityPlayerMP) {
			Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
			if (container instanceof Container) {
				EntityPlayerMP player = (EntityPlayerMP) this;
				player.func_71117_bO();
				field_71070_bA = (Container) container;
				field_71070_bA.field_75152_c = player.field_71139_cq;
				field_71070_bA.func_75132_a(player);
			}
		}
		// Sends no packet, and a server player on the client side also gets the screen here,
		// unlike Forge, which opens it only for client players.
		if (FMLCommonHandler.instance().getSide().isClient()) {
			Object gui = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
			if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
		}
	}
}
