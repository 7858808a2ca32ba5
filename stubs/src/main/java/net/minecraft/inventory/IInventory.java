// Stand-in for Minecraft's IInventory: a named inventory of some size.
package net.minecraft.inventory;

public interface IInventory {
	String func_70005_c_();

	int func_70302_i_();
}
