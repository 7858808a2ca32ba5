// Stand-in for Minecraft's GuiContainer: a screen over a container, which becomes the player's open container.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public class GuiContainer extends GuiScreen {
	public Container field_147002_h;

	public GuiContainer(Container container) {
		field_147002_h = container;
	}

	@Override
	public void func_73866_w_() {
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
	}
}
