package net.dorvomex.core.content;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Read only for items collected through registerItemClass.
 */
public interface IOreDictionary
{
	/**
	 * Return a map of damageValue->dictionaryName associations
	 * @return Integer, String
	 */
	@Nonnull
	Map<Integer, String> getOreDictionaryItems();
}
