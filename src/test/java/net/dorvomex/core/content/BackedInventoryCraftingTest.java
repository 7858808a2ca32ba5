/*
 * Checks that BackedInventoryCrafting reads and writes slots directly through the list it is
 * given, and that a list shorter than width times height is refused.
 */
package net.dorvomex.core.content;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class BackedInventoryCraftingTest {
	@Test
	public void slotsReadAndWriteTheGivenList() {
		NonNullList<ItemStack> backing = NonNullList.func_191197_a(10, ItemStack.field_190927_a);
		BackedInventoryCrafting grid = new BackedInventoryCrafting(new Container() {}, backing, 3, 3);
		ItemStack a = new ItemStack(new Item()), b = new ItemStack(new Item());
		// A write through the grid shows up in the list and a write to the list shows up through
		// the grid, so the grid keeps no copy of its own.
		grid.func_70299_a(4, a);
		assertSame(a, backing.get(4));
		backing.set(8, b);
		assertSame(b, grid.func_70301_a(8));
	}

	@Test(expected = IllegalArgumentException.class)
	public void listSmallerThanTheGridIsRefused() {
		// Eight entries against a 3 by 3 grid needing 3 × 3 = 9 makes the constructor throw.
		new BackedInventoryCrafting(new Container() {}, NonNullList.func_191197_a(8, ItemStack.field_190927_a), 3, 3);
	}
}
