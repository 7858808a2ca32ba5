/*
 * Checks the bytecode hooks by running bodies inside the game's class loader through Game.run,
 * where the host methods they call are the transformed ones, and asserting on what those calls
 * produce. Loading advancements must add the generated recipe root plus one advancement per
 * revealed recipe. Loading a skin must reach the registered listeners in registration order,
 * leaving out any that were removed. Two further checks need no hooked host call: one splits a
 * descriptor's argument list, the other builds the transformer's inner class writer by reflection
 * and asks it for common superclasses.
 */
package net.dorvomex.core.asm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.objectweb.asm.ClassWriter;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.dorvomex.core.Game;
import net.dorvomex.core.content.RecipeBuilder;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class HookTransformsTest {
	@Test
	public void patchedLoadAdvancementsAddsRootAndRevealedRecipeAdvancements() throws Exception {
		Game.run(false, AdvancementHook.class);
	}

	@Test
	public void patchedSkinLoadCallsListenersInOrderButNotRemovedOnes() throws Exception {
		Game.run(true, SkinHook.class);
	}

	@Test
	public void argumentsSplitIntoTypesKeepingArrayPrefixes() {
		// Primitives take one character, object types run up to their ';', and every '[' stays
		// attached to the type after it, so "[[Lcex$a;" is a single entry; a '$' inside a class
		// name does not split it.
		assertEquals(java.util.Arrays.asList("I", "[J", "Ljava/lang/String;", "[[Lcex$a;", "Z"),
				HookTransforms.separateArguments("I[JLjava/lang/String;[[Lcex$a;Z"));
	}

	@Test
	public void framesMergeTwoClassesToTheirNearestSharedSuperclass() throws Exception {
		Game.run(false, CommonSuperclass.class);
	}

	/**
	 * Left and Right share Middle as their nearest superclass; Middle and Base also implement
	 * interfaces, so expecting Middle shows the merge follows the superclass chain rather than
	 * settling on an interface both sides share.
	 */
	static class Base implements Runnable, java.io.Serializable {
		public void run() {
		}
	}

	static class Middle extends Base implements Cloneable, Comparable<Object> {
		public int compareTo(Object other) {
			return 0;
		}
	}

	static class Left extends Middle {
	}

	static class Right extends Middle {
	}

	static class CommonSuperclass implements Runnable {
		@Override
		public void run() {
			try {
				// The writer is a non-static inner class, so its constructor takes the enclosing
				// HookTransforms instance first and the ASM flags second.
				Constructor<?> constructor = Class.forName(HookTransforms.class.getName() + "$DeobfuscationClassWriter")
						.getDeclaredConstructor(HookTransforms.class, int.class);
				constructor.setAccessible(true);
				Object writer = constructor.newInstance(new HookTransforms(), ClassWriter.COMPUTE_FRAMES);
				// getCommonSuperClass is protected in ClassWriter, so it is reached by reflection;
				// it takes and returns internal names, with slashes and '$' for nested classes.
				Method common = ClassWriter.class.getDeclaredMethod("getCommonSuperClass", String.class, String.class);
				common.setAccessible(true);
				String test = "net/dorvomex/core/asm/HookTransformsTest$";
				assertEquals(test + "Middle", common.invoke(writer, test + "Left", test + "Right"));
				// When one argument is the other's superclass, that superclass itself is the
				// answer.
				assertEquals(test + "Middle", common.invoke(writer, test + "Left", test + "Middle"));
			} catch (ReflectiveOperationException e) {
				// Wrapped unchecked because Runnable.run cannot throw checked exceptions, so a
				// reflection failure still fails the test.
				throw new RuntimeException(e);
			}
		}
	}

	static class AdvancementHook implements Runnable {
		@Override
		public void run() {
			// One shapeless recipe revealed by its 's' ingredient; its advancement id is the mod
			// namespace plus "recipe/generated/", the recipe name and a counter.
			new RecipeBuilder(ForgeRegistries.RECIPES, "testmod").addIngredient('s', Items.field_151017_I)
					.addShapelessOreRecipe(new ItemStack(Items.field_151018_J), "ss").revealOnItem('s');
			Map<ResourceLocation, Advancement.Builder> map = new HashMap<>();
			ForgeHooks.loadAdvancements(map);
			ResourceLocation root = new ResourceLocation("fuzzycore", "generated/reciperoot");
			// Two entries: the root, which has no parent, and the single recipe advancement, whose
			// parent is the root.
			assertEquals(2, map.size());
			assertNull(map.get(root).parentId);
			assertEquals(root, map.get(new ResourceLocation("testmod", "recipe/generated/stone_hoe_0")).parentId);
		}
	}

	static class SkinHook implements Runnable {
		@Override
		public void run() {
			List<Object[]> calls = new ArrayList<>();
			ClientHookManager hooks = ClientHookManager.getInstance();
			// The removed listener is added between the other two and then removed before the skin
			// load, so only "first" and "second" may be recorded, in that order.
			ClientHookManager.OnLoadSkinListener removed = (manager, texture, type, callback) -> calls.add(new Object[] {"removed"});
			hooks.addOnLoadSkinListener((manager, texture, type, callback) -> calls.add(new Object[] {"first", manager, texture, type, callback}));
			hooks.addOnLoadSkinListener(removed);
			hooks.addOnLoadSkinListener((manager, texture, type, callback) -> calls.add(new Object[] {"second"}));
			hooks.removeOnLoadSkinListener(removed);

			SkinManager manager = new SkinManager();
			MinecraftProfileTexture texture = new MinecraftProfileTexture("skins/alex");
			SkinManager.SkinAvailableCallback callback = (type, location, profileTexture) -> { };
			// The first listener must receive this manager, texture, type and callback exactly as
			// they are passed here.
			manager.func_152789_a(texture, MinecraftProfileTexture.Type.CAPE, callback);

			assertEquals(2, calls.size());
			assertArrayEquals(new Object[] {"first", manager, texture, MinecraftProfileTexture.Type.CAPE, callback}, calls.get(0));
			// assertSame can compare against the literal because Java interns string literals.
			assertSame("second", calls.get(1)[0]);
		}
	}
}
