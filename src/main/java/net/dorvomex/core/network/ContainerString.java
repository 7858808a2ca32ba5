/*
 * Container base with a hook that takes an index and a string; here the hook does nothing.
 */
package net.dorvomex.core.network;

import net.minecraft.inventory.Container;

public abstract class ContainerString extends Container
{
	public void updateMessage(int index, String message)
	{
	}
}
