/*
 * BlockRegisterHelper uses this name as the registry path for blocks and items.
 */
package net.dorvomex.core.content;

import javax.annotation.Nonnull;

public interface INamed
{
	@Nonnull
	String getName();
}
