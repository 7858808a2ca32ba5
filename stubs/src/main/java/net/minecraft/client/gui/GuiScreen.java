// Stand-in for Minecraft's GuiScreen: a screen shown by the client.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
	public Minecraft field_146297_k;

	public void func_73866_w_() {
	}
}
