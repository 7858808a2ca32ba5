// Stand-in for Minecraft's Container: an open inventory view with a window id and listeners.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
	public int field_75152_c;
	protected List<IContainerListener> field_75149_d = new ArrayList<>();

	public void func_75132_a(IContainerListener listener) {
		if (!field_75149_d.contains(listener)) field_75149_d.add(listener);
	}

	public List<IContainerListener> getListeners() {
		return field_75149_d;
	}
}
