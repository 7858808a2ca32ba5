/*
 * Checks RegisterUtil's entity mappings and overworld spawns in the server game. addMapping
 * returns an id counted separately per mod, takes the mod id from the @Mod annotation on the class
 * of the object passed in, and registers the entity as modid:name with that object and optional
 * egg colors. addOverworldSpawn adds a spawn entry to the plains-typed biome and not to the
 * NETHER- or END-typed ones, and records the placement type.
 */
package net.dorvomex.core.minecraft;

import static org.junit.Assert.*;

import org.junit.Test;

import net.dorvomex.core.Game;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry.EntityRegistration;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class RegisterUtilTest {
	@Mod(modid = "one") private static class One {}
	@Mod(modid = "two") private static class Two {}

	private static class Mob extends EntityLiving {
		Mob(World world) {
			super(world);
		}
	}

	@Test
	public void entitiesGetPerModIdsAndSpawnsGoToOverworldBiomes() throws Exception {
		Game.run(false, Body.class);
	}

	private static class Body implements Runnable {
		private static Biome biome(String name, Type... types) {
			Biome biome = new Biome().setRegistryName(name);
			ForgeRegistries.BIOMES.register(biome);
			BiomeDictionary.addTypes(biome, types);
			return biome;
		}

		@Override
		public void run() {
			One one = new One();
			// The first entity of mod "one" gets id 1.
			assertEquals(1, RegisterUtil.addMapping(Mob.class, "mob", one, 0x112233, 0x445566));
			// Mod "two" keeps its own count, so its first entity also gets 1.
			assertEquals(1, RegisterUtil.addMapping(Entity.class, "thing", new Two()));
			// A new One instance still counts under "one", so this is its second entity, id 2.
			assertEquals(2, RegisterUtil.addMapping(Entity.class, "thing", new One()));
			EntityRegistration mob = EntityRegistry.ENTITIES.get(new ResourceLocation("one", "mob"));
			assertEquals("one:mob", mob.name);
			assertSame(one, mob.mod);
			assertArrayEquals(new int[] {0x112233, 0x445566}, mob.egg);
			EntityRegistration thing = EntityRegistry.ENTITIES.get(new ResourceLocation("one", "thing"));
			assertEquals(2, thing.id);
			// No egg colors were passed for "thing", so its egg is null.
			assertNull(thing.egg);

			Biome plains = biome("plains", Type.PLAINS), hell = biome("hell", Type.NETHER, Type.HOT), sky = biome("sky", Type.END);
			// Weight 10 with a group of 1 to 3; only the plains-typed biome receives the entry.
			RegisterUtil.addOverworldSpawn(Mob.class, 10, 1, 3, EnumCreatureType.MONSTER, EntityLiving.SpawnPlacementType.ON_GROUND);
			Biome.SpawnListEntry spawn = plains.func_76747_a(EnumCreatureType.MONSTER).get(0);
			assertEquals(Mob.class, spawn.field_76300_b);
			assertArrayEquals(new int[] {10, 1, 3}, new int[] {spawn.field_76292_a, spawn.field_76301_c, spawn.field_76299_d});
			assertTrue(hell.func_76747_a(EnumCreatureType.MONSTER).isEmpty());
			assertTrue(sky.func_76747_a(EnumCreatureType.MONSTER).isEmpty());
			assertEquals(EntityLiving.SpawnPlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_180109_a(Mob.class));
		}
	}
}
