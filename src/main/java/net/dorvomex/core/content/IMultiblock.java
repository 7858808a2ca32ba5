/*
 * Supplies a per-damage sub-name that MultiblockItem appends to its string.
 */
package net.dorvomex.core.content;

public interface IMultiblock
{
	String getSubName(int damage);
}
