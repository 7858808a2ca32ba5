package net.dorvomex.core;

import java.lang.reflect.Constructor;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;

/**
 * Starts the mod (target/classes) on the stand-in launcher as the game does, then runs a test body
 * inside the game's class loader, where the mod and the host are the transformed, started ones.
 */
public final class Game {
	public static void run(boolean client, Class<? extends Runnable> body) throws Exception {
		LaunchClassLoader loader = Launch.launch(client ? new String[] {"target/classes"} : new String[] {"target/classes", "--server"});
		Constructor<?> constructor = loader.loadClass(body.getName()).getDeclaredConstructor();
		constructor.setAccessible(true);
		((Runnable) constructor.newInstance()).run();
	}
}
