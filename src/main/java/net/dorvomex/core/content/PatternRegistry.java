package net.dorvomex.core.content;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

/**
* This class stores descriptions in formatted output. Currently it supports
* 'help' pages, and shapeless 'hoe' patterns (although it could be made to support
* all recipe types)
*/
public final class PatternRegistry {

	/**
	 * Every list stored here is non-empty, and all its arrays have the same length as the first
	 * one registered under that type.
	 */
	private static Map<String, List<Object[]>> guideMap = new HashMap<>();
	private static Map<String, String> guideDescriptions = new HashMap<>();

	public static String PATTERN_HOE = "hoe";
	public static String PATTERN_HELP = "help";

	/**
	 * Store a recipe-pattern in the pattern registry
	 * @param type PATTERN_HOE, PATTERN_HELP, or another pattern type
	 * @param contents varargs, first item is the pedagogic element
	 */
	public static void registerPattern(String type, Object... contents) {
		if (!guideMap.containsKey(type)) {
			List<Object[]> entries = new ArrayList<>();
            entries.add(contents);
            guideMap.put(type, entries);
		} else {
			List<Object[]> entries = guideMap.get(type);

            // The first element is used to check against all other queries.
			Object[] reference = entries.get(0);

			// Only the length is checked, not the element types, so any two-element entry passes
			// under a type whose first entry has two elements.
			if (reference.length != contents.length) {
            	throw new RuntimeException("Guide pattern mismatch: " + contents.length + " vs " + reference.length);
            }
            entries.add(contents);
		}
	}

	/**
	 * Null rather than an empty list when nothing was registered under the type.
	 */
	@Nullable
	public static List<Object[]> getPatterns(String type) {
		return guideMap.get(type);
	}


	@Nullable
	public static String getPatternTitle(String type) {
		return guideDescriptions.get(type);
	}

	/**
	 * Create a shapeless "right click to tilth" recipe
	 * @param input The item to be right-clicked.
	 * @param output The new block type derived from the old via hoe interaction.
	 */
	public static void registerHoePattern(ItemStack input, ItemStack output) {
		// Stored as {input, output}; JEIHoeRecipeWrapper reads indices 0 and 1 as ItemStacks.
		registerPattern(PATTERN_HOE, input, output);
	}

	/**
	 * Observe the item you use for more information
	 * @param input The item that prompts descriptive text.
	 * @param translation_key The actual text.
	 */
	public static void registerDescription(ItemStack input, String translation_key) {
		// Stored as {input, key}; JEIPatterns casts index 0 to ItemStack and index 1 to String.
		registerPattern(PATTERN_HELP, input, translation_key);
	}

}
