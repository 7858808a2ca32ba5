// Stand-in for Minecraft's ItemStack: an item with a count and a damage, stored to and read from NBT.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);
	private final Item item;
	private int stackSize;
	private int itemDamage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		stackSize = count;
		itemDamage = Math.max(0, meta);
	}

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(NBTTagCompound compound) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
	}

	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		compound.func_74778_a("id", item == null ? "minecraft:air" : String.valueOf(item.getRegistryName()));
		compound.func_74774_a("Count", (byte) stackSize);
		compound.func_74777_a("Damage", (short) itemDamage);
		return compound;
	}

	public boolean func_190926_b() {
		return item == null || stackSize <= 0;
	}

	/**
	 * Gives null here, and func_190916_E gives the stored count, for an empty stack, unlike
	 * Minecraft, which gives air and 0.
	 */
	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return stackSize;
	}

	public int func_77952_i() {
		return itemDamage;
	}

	public int func_77960_j() {
		return item == null ? 0 : item.func_77647_b(itemDamage);
	}

	public String func_77977_a() {
		return item == null ? "item.air" : item.func_77667_c(this);
	}

	@Override
	public String toString() {
		return stackSize + "x" + (item == null ? "air" : item.func_77658_a()) + "@" + itemDamage;
	}
}
