/*
 * Server-side helper that keeps the base behaviour, where the client hooks do nothing.
 */
package net.dorvomex.core.content;

public final class BlockRegisterHelperServer extends BlockRegisterHelper
{
	public BlockRegisterHelperServer(String modId)
	{
		super(modId);
	}
}
