// Stand-in for Minecraft's EntitySpawnPlacementRegistry: where each entity class spawns.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntitySpawnPlacementRegistry {
	/**
	 * Starts empty, unlike Minecraft, which pre-fills the vanilla mobs' placements.
	 */
	private static final Map<Class<?>, EntityLiving.SpawnPlacementType> PLACEMENTS = new HashMap<>();

	public static void setPlacementType(Class<?> entityClass, EntityLiving.SpawnPlacementType type) {
		PLACEMENTS.put(entityClass, type);
	}

	public static EntityLiving.SpawnPlacementType func_180109_a(Class<?> entityClass) {
		return PLACEMENTS.get(entityClass);
	}
}
