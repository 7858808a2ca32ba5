// Stand-in for Minecraft's NBTBase: a tag of an NBT tree.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract byte func_74732_a();
}
