// Stand-in for FML's deobfuscation transformer: maps the game's obfuscated names back to readable ones, after the coremods.
package net.minecraftforge.fml.common.asm.transformers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

public class DeobfuscationTransformer implements IClassTransformer {
	/**
	 * A fixed table of a few class and method names, where FML's transformer remaps with the full
	 * mapping data it loads.
	 */
	private static final Map<String, String> MAPPINGS = new HashMap<>();
	static {
		MAPPINGS.put("cex", "net/minecraft/client/resources/SkinManager");
		MAPPINGS.put("cex$a", "net/minecraft/client/resources/SkinManager$SkinAvailableCallback");
		MAPPINGS.put("nf", "net/minecraft/util/ResourceLocation");
		MAPPINGS.put("cex.a(Lcom/mojang/authlib/minecraft/MinecraftProfileTexture;Lcom/mojang/authlib/minecraft/MinecraftProfileTexture$Type;Lcex$a;)Lnf;", "func_152789_a");
	}

	@Override
	public byte[] transform(String name, String transformedName, byte[] bytes) {
		if (bytes == null || name.equals(transformedName)) return bytes;
		ClassWriter writer = new ClassWriter(0);
		new ClassReader(bytes).accept(new ClassRemapper(writer, new SimpleRemapper(MAPPINGS)), 0);
		return writer.toByteArray();
	}
}
