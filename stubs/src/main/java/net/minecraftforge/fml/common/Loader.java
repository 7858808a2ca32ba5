// Stand-in for FML's Loader: plays the mod lifecycle for each @Mod class in the mod jars, then plays the game once.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import mezz.jei.JeiRuntime;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class Loader {
	public static void start(List<File> mods, boolean client) throws Exception {
		FMLCommonHandler.instance().side = client ? Side.CLIENT : Side.SERVER;
		// Mods come from a plain annotation scan, with no dependency sorting or
		// acceptedMinecraftVersions check as in FML.
		List<Class<?>> modClasses = annotated(mods, "Lnet/minecraftforge/fml/common/Mod;");
		List<Object> instances = new ArrayList<>();
		for (Class<?> cls : modClasses) {
			for (Field field : cls.getDeclaredFields()) {
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy == null) continue;
				field.setAccessible(true);
				field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
				System.out.println("[fml] " + cls.getName() + "." + field.getName() + " = " + field.get(null).getClass().getName());
			}
			instances.add(cls.newInstance());
		}
		lifecycle(instances, new FMLPreInitializationEvent());
		System.out.println("[fml] registering blocks and items");
		// Only blocks and items get a Register event, where FML fires one for each of its
		// registries.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		if (client) {
			System.out.println("[fml] registering models");
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		}
		// No post-initialization or load-complete phase follows, unlike FML, which also fires
		// FMLPostInitializationEvent and FMLLoadCompleteEvent.
		lifecycle(instances, new FMLInitializationEvent());
		for (Object instance : instances) {
			String modid = instance.getClass().getAnnotation(Mod.class).modid();
			// Only each mod's en_us.lang is read, found by mod id, where the game loads the
			// selected language's files for every domain through its resource manager.
			InputStream lang = Loader.class.getClassLoader().getResourceAsStream("assets/" + modid + "/lang/en_us.lang");
			if (lang == null) continue;
			try (InputStream in = lang) {
				I18n.load(in);
			}
			System.out.println("[fml] loaded lang assets/" + modid + "/lang/en_us.lang");
		}

		Map<ResourceLocation, Advancement.Builder> advancements = new HashMap<>();
		ForgeHooks.loadAdvancements(advancements);
		System.out.println("[game] advancements loaded: " + advancements.keySet());
		if (client) {
			List<Class<?>> plugins = annotated(mods, "Lmezz/jei/api/JEIPlugin;");
			JeiRuntime jei = JeiRuntime.start(plugins);
			System.out.println("[game] JEI ran plugins " + plugins + ": " + jei.registry.categories.size() + " categories, " + jei.layouts.size() + " recipes shown");
			ResourceLocation skin = new SkinManager().func_152789_a(new MinecraftProfileTexture("skins/local_player"), MinecraftProfileTexture.Type.SKIN, null);
			System.out.println("[game] local player's skin loaded as " + skin);
		}
	}

	private static void lifecycle(List<Object> instances, Object event) throws Exception {
		for (Object instance : instances) {
			for (Method method : instance.getClass().getDeclaredMethods()) {
				if (!method.isAnnotationPresent(Mod.EventHandler.class) || method.getParameterTypes()[0] != event.getClass()) continue;
				method.setAccessible(true);
				System.out.println("[fml] " + event.getClass().getSimpleName() + " -> " + instance.getClass().getName() + "." + method.getName());
				method.invoke(instance, event);
			}
		}
	}

	/** The classes in the mod jars or folders that carry the given annotation. */
	private static List<Class<?>> annotated(List<File> mods, String annotation) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		for (File mod : mods) {
			for (Map.Entry<String, InputStream> entry : classFiles(mod).entrySet()) {
				ClassNode node = new ClassNode();
				try (InputStream in = entry.getValue()) {
					new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
				}
				if (node.visibleAnnotations == null) continue;
				for (AnnotationNode found : node.visibleAnnotations)
					if (found.desc.equals(annotation)) classes.add(Class.forName(entry.getKey(), true, Loader.class.getClassLoader()));
			}
		}
		return classes;
	}

	private static Map<String, InputStream> classFiles(File mod) throws IOException {
		Map<String, InputStream> files = new HashMap<>();
		if (mod.isDirectory()) {
			List<File> pending = new ArrayList<>();
			pending.add(mod);
			while (!pending.isEmpty()) {
				File file = pending.remove(pending.size() - 1);
				File[] children = file.listFiles();
				if (children != null) for (File child : children) pending.add(child);
				String path = mod.toURI().relativize(file.toURI()).getPath();
				if (path.endsWith(".class")) files.put(path.substring(0, path.length() - 6).replace('/', '.'), new FileInputStream(file));
			}
		} else {
			JarFile jar = new JarFile(mod);
			for (JarEntry entry : java.util.Collections.list(jar.entries()))
				if (entry.getName().endsWith(".class")) files.put(entry.getName().substring(0, entry.getName().length() - 6).replace('/', '.'), jar.getInputStream(entry));
		}
		return files;
	}
}
