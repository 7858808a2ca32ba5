// Stand-in for Forge's BiomeDictionary: the types given to each biome.
package net.minecraftforge.common;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	public enum Type { HOT, COLD, WET, DRY, FOREST, PLAINS, OCEAN, MOUNTAIN, NETHER, END }

	private static final Map<Biome, Set<Type>> TYPES = new HashMap<>();

	public static void addTypes(Biome biome, Type... types) {
		getTypes(biome).addAll(java.util.Arrays.asList(types));
	}

	/**
	 * Gives the live set, where Forge's gives a read-only view.
	 */
	public static Set<Type> getTypes(Biome biome) {
		return TYPES.computeIfAbsent(biome, key -> EnumSet.noneOf(Type.class));
	}

	public static boolean hasType(Biome biome, Type type) {
		return getTypes(biome).contains(type);
	}
}
