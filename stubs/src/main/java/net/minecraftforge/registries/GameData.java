// Stand-in for Forge's GameData: registers an entry into the registry of its type.
package net.minecraftforge.registries;

import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class GameData {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <V extends IForgeRegistryEntry<V>> V register_impl(V value) {
		for (IForgeRegistry registry : ForgeRegistries.ALL) {
			if (registry.getRegistrySuperType().isInstance(value)) {
				registry.register(value);
				return value;
			}
		}
		throw new IllegalArgumentException("No registry for " + value);
	}
}
