// Stand-in for Minecraft's TileEntityFurnace: the furnace's three-slot inventory.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;

public class TileEntityFurnace extends TileEntity implements IInventory {
	@Override
	public String func_70005_c_() {
		return "container.furnace";
	}

	@Override
	public int func_70302_i_() {
		return 3;
	}
}
