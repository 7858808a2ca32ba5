/*
 * Starts the game on each side and checks that ForgeMod's static proxy is the client proxy or the
 * base proxy, that the generated recipe root has the id fuzzycore:generated/reciperoot, and that
 * the "FC|CORE" channel has discriminators 0 and 1 registered.
 */
package net.dorvomex.core.forge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.dorvomex.core.Game;

public class ForgeModTest {
	@Test
	public void clientStartInjectsClientProxyBuildsRootAndOpensChannel() throws Exception {
		Game.run(true, ClientStart.class);
	}

	@Test
	public void serverStartInjectsBaseProxy() throws Exception {
		Game.run(false, ServerStart.class);
	}

	/**
	 * Shared by both bodies, so these parts of startup must come out the same on either side.
	 */
	static void assertCommonStart() {
		assertEquals("fuzzycore:generated/reciperoot", ForgeMod.sGeneratedRecipes.func_192067_g().toString());
		assertEquals("FC|CORE", ForgeMod.sNetwork.getChannelName());
		assertTrue(ForgeMod.sNetwork.isRegistered(0) && ForgeMod.sNetwork.isRegistered(1));
	}

	static class ClientStart implements Runnable {
		@Override
		public void run() {
			assertEquals(FuzzycoreClientProxy.class, ForgeMod.sProxy.getClass());
			assertCommonStart();
		}
	}

	static class ServerStart implements Runnable {
		@Override
		public void run() {
			assertEquals(FuzzycoreBaseProxy.class, ForgeMod.sProxy.getClass());
			assertCommonStart();
		}
	}
}
