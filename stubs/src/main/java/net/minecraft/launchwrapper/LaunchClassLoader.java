// Stand-in for LaunchWrapper's LaunchClassLoader: loads the game and its mods itself, passing each class through the transformers.
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

public class LaunchClassLoader extends URLClassLoader {
	private static final String[] EXCLUDED = {"java.", "javax.", "sun.", "jdk.", "net.minecraft.launchwrapper.", "org.objectweb.asm."};
	/** The names the game's jar holds for readable names, as the obfuscated game presents them to coremods. */
	static final Map<String, String> OBFUSCATED = new HashMap<>();
	private static final Map<String, String> READABLE = new HashMap<>();
	static {
		OBFUSCATED.put("net/minecraft/client/resources/SkinManager", "cex");
		OBFUSCATED.put("net/minecraft/client/resources/SkinManager$SkinAvailableCallback", "cex$a");
		OBFUSCATED.put("net/minecraft/util/ResourceLocation", "nf");
		for (Map.Entry<String, String> e : OBFUSCATED.entrySet()) READABLE.put(e.getValue(), e.getKey());
		OBFUSCATED.put("net/minecraft/client/resources/SkinManager.func_152789_a(Lcom/mojang/authlib/minecraft/MinecraftProfileTexture;"
				+ "Lcom/mojang/authlib/minecraft/MinecraftProfileTexture$Type;Lnet/minecraft/client/resources/SkinManager$SkinAvailableCallback;)"
				+ "Lnet/minecraft/util/ResourceLocation;", "a");
	}

	private final List<IClassTransformer> transformers = new ArrayList<>();

	public LaunchClassLoader(URL[] sources) {
		super(sources, LaunchClassLoader.class.getClassLoader());
	}

	public void registerTransformer(String transformerClassName) {
		try {
			transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : EXCLUDED)
			if (name.startsWith(prefix)) return getParent().loadClass(name);
		synchronized (getClassLoadingLock(name)) {
			Class<?> cls = findLoadedClass(name);
			return cls != null ? cls : findClass(name);
		}
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		String internal = name.replace('.', '/');
		// The untransformed name comes from the fixed map here, unlike LaunchWrapper, which asks a
		// registered rename transformer; a class not in the map keeps its own name.
		String untransformedName = OBFUSCATED.getOrDefault(internal, internal).replace('/', '.');
		try {
			byte[] bytes = getClassBytes(untransformedName);
			if (bytes == null) throw new ClassNotFoundException(name);
			for (IClassTransformer transformer : transformers)
				bytes = transformer.transform(untransformedName, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	/** The class file as the game's jar holds it (obfuscated names for the obfuscated classes), or null if none. */
	public byte[] getClassBytes(String name) throws IOException {
		String internal = name.replace('.', '/');
		String readable = READABLE.getOrDefault(internal, internal);
		URL url = findResource(readable + ".class");
		if (url == null) return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = url.openStream()) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
		}
		if (readable.equals(internal)) return out.toByteArray();
		ClassWriter writer = new ClassWriter(0);
		new ClassReader(out.toByteArray()).accept(new ClassRemapper(writer, new SimpleRemapper(OBFUSCATED)), 0);
		return writer.toByteArray();
	}
}
