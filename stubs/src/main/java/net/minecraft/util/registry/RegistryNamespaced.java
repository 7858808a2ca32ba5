// Stand-in for Minecraft's RegistryNamespaced: values by key, in insertion order.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
	protected final Map<K, V> entries = new LinkedHashMap<>();

	public void func_82595_a(K key, V value) {
		entries.put(key, value);
	}

	public V func_82594_a(K key) {
		return entries.get(key);
	}

	public boolean func_148741_d(K key) {
		return entries.containsKey(key);
	}
}
