/*
 * Crafting grid that stores its slots in a list the caller supplies, so the grid and the caller
 * read and write the same list.
 */
package net.dorvomex.core.content;

import javax.annotation.Nonnull;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class BackedInventoryCrafting extends InventoryCrafting {
	public BackedInventoryCrafting(@Nonnull Container eventHandlerIn, @Nonnull NonNullList<ItemStack> backing, int width, int height)
	{
		super(eventHandlerIn, width, height);
		// The backing list needs at least as many entries as the list the superclass just built,
		// e.g. 9 for a 3x3 grid; a longer list is accepted.
		if (backing.size() < field_70466_a.size())
			throw new IllegalArgumentException("Backing array is too small");
		field_70466_a = backing;
	}
}
