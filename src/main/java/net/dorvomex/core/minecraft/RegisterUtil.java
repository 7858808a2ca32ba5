package net.dorvomex.core.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Handles common registration-related boilerplate.
 */
public class RegisterUtil {

	/**
	 * Ids are counted per key, and both addMapping overloads draw from the same counter, so ids
	 * stay unique within one mod across entities with and without eggs.
	 */
	private static final Map<Object, Integer> counters = new HashMap<Object,Integer>();

	/**
	 * Gets the next entity id to be used for the given mod instance
	 * @param mod
	 * @return the appropriate id to be registered with a single mod's entities.
	 */
	private static int getMobIdForMod(Object mod) {
		// The first call for a key yields 1, the next 2, and so on. The counter is never reset and
		// is not synchronized.
		if (!counters.containsKey(mod)) {
			counters.put(mod, 0);
		}

		int value = counters.get(mod) + 1;
		counters.put(mod, value);

		return value;
	}

	/**
	 * Add an entity mapping for a single mob with it's eggs/etc from the given mod instance
	 * @param entity
	 * @param name
	 * @param modInstance
	 * @return
	 */
	public static int addMapping(Class<? extends EntityLiving> entity, String name, Object modInstance, int eggforeground, int eggbackground) {
        // modInstance must carry @Mod. Without it, mod is null and mod.modid() throws a
        // NullPointerException.
        Mod mod = modInstance.getClass().getAnnotation(Mod.class);
        int entityId = getMobIdForMod(mod);
        ResourceLocation resource = new ResourceLocation(mod.modid(), name);
        // The registry name doubles as the entity name, in the form "modid:name". Keep the
        // trailing arguments in step with the overload that registers no egg.
        EntityRegistry.registerModEntity(resource, entity, resource.toString(), entityId, modInstance, 160, 5, true);
        EntityRegistry.registerEgg(resource, eggforeground, eggbackground);
        return entityId;
    }

	/**
	 * Add a mapping for entities without a spawn egg
	 * @param entity
	 * @param name
	 * @param modInstance
	 * @return
	 */
    public static int addMapping(Class<? extends Entity> entity, String name, Object modInstance) {
        Mod mod = modInstance.getClass().getAnnotation(Mod.class);
        int entityId = getMobIdForMod(mod);
        ResourceLocation resource = new ResourceLocation(mod.modid(), name);
        EntityRegistry.registerModEntity(resource, entity, resource.toString(), entityId, modInstance, 160, 5, true);
        return entityId;
    }


    /**
     * Returns a new mutable copy of the biomes registered at call time. addOverworldSpawn takes
     * every such biome without NETHER or END, so only biomes registered before that call receive
     * the spawn.
     */
    public static Set<Biome> getAllRegisteredBiomes() {
		Set<Biome> biomes = new HashSet<Biome>();
		biomes.addAll(ForgeRegistries.BIOMES.getValues());
		return biomes;
	}

	/**
	 * Return a new set of biomes, from the given set, with no biomes of the given type
	 * @param originalSet
	 * @param types
	 */
	public static Set<Biome> removeBiomeTypes(Set<Biome> originalSet, BiomeDictionary.Type... types) {
		// The input set is left unchanged. A biome is dropped if it has any one of the types, and
		// with no types given the result is a full copy.
		Set<Biome> output = new HashSet<Biome>();
		for (Biome biome : originalSet) {
			boolean include = true;
			for (BiomeDictionary.Type type : types) {
				if (BiomeDictionary.hasType(biome, type)) {
					include = false;
				}
			}
			if (include) {
				output.add(biome);
			}
		}
		return output;
	}


	public static Biome[] biomeSetToArray(Set<Biome> set) {
		// Sized to the set, so toArray fills this array instead of allocating another. Element
		// order follows the set's iteration and is unspecified.
		Biome[] biomes = new Biome[set.size()];
		return set.toArray(biomes);
	}


	/**
	 * Add to EntityRegistry's spawn list for overworld.
	 * @param entityClass
	 * @param weightedProb
	 * @param min
	 * @param max
	 * @param spawnPlacement
	 */
	public static void addOverworldSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max, EnumCreatureType spawnType, EntityLiving.SpawnPlacementType spawnPlacement) {

		// Add to EntityRegistry for all overworld biomes
		EntityRegistry.addSpawn(entityClass, weightedProb, min, max, spawnType,
				RegisterUtil.biomeSetToArray(
						RegisterUtil.removeBiomeTypes(
								RegisterUtil.getAllRegisteredBiomes(),
								BiomeDictionary.Type.NETHER, BiomeDictionary.Type.END)));

		// Add to EntitySpawnPlacementRegistry as well.
		EntitySpawnPlacementRegistry.setPlacementType(entityClass, spawnPlacement);
	}

}
