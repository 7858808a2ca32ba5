// Stand-in for Minecraft's InventoryCrafting: a crafting grid whose slots are field_70466_a.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting implements IInventory {
	protected NonNullList<ItemStack> field_70466_a;
	protected final Container field_70465_c;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		field_70466_a = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		field_70465_c = eventHandler;
	}

	@Override
	public String func_70005_c_() {
		return "container.crafting";
	}

	@Override
	public int func_70302_i_() {
		return field_70466_a.size();
	}

	public ItemStack func_70301_a(int index) {
		return index >= func_70302_i_() ? ItemStack.field_190927_a : field_70466_a.get(index);
	}

	/**
	 * Does not notify the container, unlike Minecraft, which calls its onCraftMatrixChanged.
	 */
	public void func_70299_a(int index, ItemStack stack) {
		field_70466_a.set(index, stack);
	}
}
