package net.dorvomex.core.content;

import net.minecraft.util.IStringSerializable;

/**
 * getID is the damage value; func_176610_l, lowercased, gives the model path suffix.
 */
public interface IMultiItemEnum extends IStringSerializable
{
	/**
	 * @return The damage ID to assign to this block
	 */
	int getID();
}
