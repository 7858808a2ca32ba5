package net.dorvomex.core.content;

import net.minecraft.item.ItemBlock;

/**
 * getName becomes the registry path under the mod id.
 */
public interface IBlock extends INamed
{
	/**
	 * If this method returns a class, it is instantiated and registered as the block's item;
	 * otherwise a plain ItemBlock is used
	 * @return An ItemBlock class or null
	 */
	Class<? extends ItemBlock> getItemClass();
}
