// Stand-in for Forge's RegistryEvent: Register hands a registry to the handlers of its entry type.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T> extends GenericEvent<T> {
	RegistryEvent(Class<T> type) {
		super(type);
	}

	public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> {
		public Register(IForgeRegistry<T> registry) {
			super(registry.getRegistrySuperType());
		}
	}
}
