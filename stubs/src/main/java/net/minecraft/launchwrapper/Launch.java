// Stand-in for LaunchWrapper's Launch: the one start. Builds the transforming loader, registers the coremods, then plays FML and the game inside it.
package net.minecraft.launchwrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class Launch {
	/** Arguments: the mod jars or folders, and --server for a dedicated server (client by default). */
	public static void main(String[] args) throws Exception {
		launch(args);
	}

	/**
	 * Takes mod paths and --server directly, unlike LaunchWrapper, whose Launch is driven by tweak
	 * classes; coremods are found here from each mod's FMLCorePlugin manifest attribute, a step
	 * Forge's own loader does.
	 */
	public static LaunchClassLoader launch(String... args) throws Exception {
		boolean client = true;
		List<File> mods = new ArrayList<>();
		for (String arg : args) {
			if ("--server".equals(arg)) client = false;
			else mods.add(new File(arg));
		}
		List<URL> urls = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			urls.add(new File(entry).toURI().toURL());
		for (File mod : mods)
			urls.add(mod.toURI().toURL());
		LaunchClassLoader loader = new LaunchClassLoader(urls.toArray(new URL[0]));
		Thread.currentThread().setContextClassLoader(loader);
		System.out.println("[launch] " + (client ? "client" : "dedicated server") + " with mods " + mods);
		for (File mod : mods) {
			Manifest manifest = manifest(mod);
			String plugin = manifest == null ? null : manifest.getMainAttributes().getValue("FMLCorePlugin");
			if (plugin == null) continue;
			Object instance = loader.loadClass(plugin).newInstance();
			for (String transformer : (String[]) instance.getClass().getMethod("getASMTransformerClass").invoke(instance)) {
				loader.registerTransformer(transformer);
				System.out.println("[launch] coremod " + plugin + " registers transformer " + transformer);
			}
		}
		loader.registerTransformer("net.minecraftforge.fml.common.asm.transformers.DeobfuscationTransformer");
		loader.loadClass("net.minecraftforge.fml.common.Loader").getMethod("start", List.class, boolean.class).invoke(null, mods, client);
		return loader;
	}

	private static Manifest manifest(File mod) throws IOException {
		if (mod.isDirectory()) {
			File file = new File(mod, "META-INF/MANIFEST.MF");
			if (!file.isFile()) return null;
			try (InputStream in = new FileInputStream(file)) {
				return new Manifest(in);
			}
		}
		try (JarFile jar = new JarFile(mod)) {
			return jar.getManifest();
		}
	}
}
