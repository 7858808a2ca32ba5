// Stand-in for Minecraft's TileEntitySpecialRenderer: draws a tile entity (nothing is drawn here).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySpecialRenderer<T extends TileEntity> {
}
