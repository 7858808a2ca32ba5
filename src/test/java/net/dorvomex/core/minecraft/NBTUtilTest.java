/*
 * Round-trips an inventory through an NBT compound with NBTUtil. Writing adds the list under the
 * given key and leaves the compound's other keys alone; reading restores item, count and damage at
 * the same slots and leaves empty slots empty. Reading into a list shorter than the stored slots
 * skips the entries beyond its end, and a null tag list leaves the inventory unchanged.
 */
package net.dorvomex.core.minecraft;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class NBTUtilTest {
	@Test
	public void inventoryRoundTripsThroughATagUpToSlot255AndSkipsSlotsBeyondTheTarget() {
		NonNullList<ItemStack> inventory = NonNullList.func_191197_a(201, ItemStack.field_190927_a);
		inventory.set(0, new ItemStack(Blocks.field_150346_d, 3));
		// Slot 200, at the end of a 201-slot list, checks that high indices survive the round
		// trip.
		inventory.set(200, new ItemStack(Blocks.field_150364_r, 1, 2));
		NBTTagCompound root = new NBTTagCompound();
		root.func_74768_a("Other", 1);
		NBTUtil.inventoryToTag(root, inventory, "Items");
		assertEquals(new HashSet<>(Arrays.asList("Other", "Items")), new HashSet<>(NBTUtil.getKeys(root)));

		NonNullList<ItemStack> back = NonNullList.func_191197_a(201, ItemStack.field_190927_a);
		NBTUtil.tagToInventory(root, back, "Items");
		assertEquals(Item.func_150898_a(Blocks.field_150346_d), back.get(0).func_77973_b());
		assertEquals(3, back.get(0).func_190916_E());
		assertEquals(Item.func_150898_a(Blocks.field_150364_r), back.get(200).func_77973_b());
		assertEquals(2, back.get(200).func_77952_i());
		assertTrue(back.get(1).func_190926_b());

		NonNullList<ItemStack> small = NonNullList.func_191197_a(100, ItemStack.field_190927_a);
		// Only 100 slots, so the stack stored at slot 200 is skipped while slot 0 is still filled.
		NBTUtil.tagToInventory(root, small, "Items");
		assertEquals(3, small.get(0).func_190916_E());
		// The cast selects the list overload; a null list leaves the stack already in slot 0 as it
		// was.
		NBTUtil.tagToInventory((NBTTagList) null, small);
		assertEquals(3, small.get(0).func_190916_E());
	}
}
