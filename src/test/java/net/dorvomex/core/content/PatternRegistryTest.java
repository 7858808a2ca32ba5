/*
 * Checks that PatternRegistry keeps patterns as object arrays, listed per type name in
 * registration order: hoe patterns under PATTERN_HOE, item and description key pairs under
 * PATTERN_HELP, and any other name given by the caller. A type refuses a pattern shorter than the
 * first one stored under it.
 */
package net.dorvomex.core.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PatternRegistryTest {
	@Test
	public void patternsAndDescriptionsAreKeptPerTypeAndOtherLengthsRefused() {
		ItemStack a = new ItemStack(new Item()), b = new ItemStack(new Item());
		// A type that was never registered gives null, not an empty list.
		assertNull(PatternRegistry.getPatterns("unknown"));
		PatternRegistry.registerHoePattern(a, b);
		PatternRegistry.registerDescription(a, "desc.key");
		PatternRegistry.registerPattern("triple", a, b, a);
		PatternRegistry.registerPattern("triple", b, a, b);
		// The repeated two-element hoe pattern is accepted (two hoe patterns are counted below);
		// only the one-element pattern throws.
		try {
			PatternRegistry.registerHoePattern(a, b);
			PatternRegistry.registerPattern(PatternRegistry.PATTERN_HOE, a);
			fail("a shorter pattern under hoe was taken");
		} catch (RuntimeException expected) {
		}
		try {
			// The first "triple" pattern fixed the length at three, so a two-element one is
			// refused.
			PatternRegistry.registerPattern("triple", a, b);
			fail("a shorter pattern under triple was taken");
		} catch (RuntimeException expected) {
		}
		assertEquals(2, PatternRegistry.getPatterns(PatternRegistry.PATTERN_HOE).size());
		assertArrayEquals(new Object[] {a, b}, PatternRegistry.getPatterns(PatternRegistry.PATTERN_HOE).get(0));
		assertEquals(1, PatternRegistry.getPatterns(PatternRegistry.PATTERN_HELP).size());
		// A description is stored as the pair of item and key, under PATTERN_HELP.
		assertArrayEquals(new Object[] {a, "desc.key"}, PatternRegistry.getPatterns(PatternRegistry.PATTERN_HELP).get(0));
		assertEquals(2, PatternRegistry.getPatterns("triple").size());
		assertArrayEquals(new Object[] {b, a, b}, PatternRegistry.getPatterns("triple").get(1));
	}
}
