package net.dorvomex.core.content;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Blocks implementing this interface do some custom asset assignment
 */
public interface ICustomAssets
{
	/**
	 * This is called to register the asset(s) for the block during the ModelRegistryEvent
	 * This can set the block's custom state mapper, for example
	 */
	@SideOnly(Side.CLIENT)
	void registerAssets();
}
