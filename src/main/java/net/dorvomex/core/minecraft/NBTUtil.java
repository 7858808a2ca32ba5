/*
 * Reads and writes item inventories as NBT lists of compounds, each tagged with a one-byte Slot
 * index; getKeys also serves as the load check in ForgeMod.init.
 */
package net.dorvomex.core.minecraft;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/** Collects NBT-related utilities **/
@SuppressWarnings("deprecation")
public final class NBTUtil {
	public static final int NBTTYPE_FLOAT = 5;
	public static final int NBTTYPE_DOUBLE = 6;
	public static final int NBTTYPE_COMPOUND = 10;
	
	private NBTUtil() {
		// this is a non-instantiable class
	}

	public static @Deprecated Collection<String> getKeys(NBTTagCompound compound) {
		return compound.func_150296_c();
	}

	public static void tagToInventory(@Nonnull NBTTagCompound tag, @Nonnull NonNullList<ItemStack> inventory, @Nonnull String name) {
		// Looks up name as a list of compound tags (type 10).
		NBTTagList section = tag.func_150295_c(name, NBTTYPE_COMPOUND);
		tagToInventory(section, inventory);
	}

	public static void tagToInventory(@Nullable NBTTagList list, @Nonnull NonNullList<ItemStack> inventory) {
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound stack = list.func_150305_b(i);
			// The mask reads the signed byte back as 0..255, so slot 200, stored as -56, returns
			// as 200; the >= 0 test always passes after it.
			int slot = stack.func_74771_c("Slot") & 0xFF;
			// Out-of-range slots are skipped, and slots absent from the list keep their current
			// stacks.
			if (slot >= 0 && slot < inventory.size()) {
				inventory.set(slot, new ItemStack(stack));
			}
		}
	}

	public static void inventoryToTag(@Nonnull NBTTagCompound root, @Nonnull NonNullList<ItemStack> inventory, @Nonnull String name) {
		NBTTagList contents = inventoryToTag(inventory);
		root.func_74782_a(name, contents);
	}

	public static NBTTagList inventoryToTag(@Nonnull NonNullList<ItemStack> inventory) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.size(); ++i) {
			if (inventory.get(i) != null) {
				NBTTagCompound stack = new NBTTagCompound();
				// Indexes above 255 wrap around and would collide with lower slots when read back.
				stack.func_74774_a("Slot", (byte)i);
				inventory.get(i).func_77955_b(stack);
				list.func_74742_a(stack);
			}
		}
		return list;
	}
}
