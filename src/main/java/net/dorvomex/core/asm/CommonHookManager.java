/*
 * Keeps one shared list of advancement listeners and lets the static loadBuiltInAdvancements hand
 * the same map to each listener in the order added. HookTransforms injects a call to it at the
 * start of ForgeHooks.loadAdvancements, so listeners can fill the map first.
 */
package net.dorvomex.core.asm;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.util.ResourceLocation;

public final class CommonHookManager
{
	public static CommonHookManager INSTANCE = new CommonHookManager();

	private CommonHookManager() { }

	private List<OnLoadAdvancementsListener> mLoadAdvancementListeners = new LinkedList<OnLoadAdvancementsListener>();

	public void addOnLoadAdvancementsListener(OnLoadAdvancementsListener listener)
	{
		mLoadAdvancementListeners.add(listener);
	}

	/**
	 * Listeners share one map object, so a later listener sees and can overwrite entries put by an
	 * earlier one.
	 */
	public static void loadBuiltInAdvancements(Map<ResourceLocation, Advancement.Builder> map)
	{
		for (OnLoadAdvancementsListener listener : INSTANCE.mLoadAdvancementListeners)
			listener.loadBuiltinAdvancements(map);
	}

	public interface OnLoadAdvancementsListener {
		void loadBuiltinAdvancements(Map<ResourceLocation, Advancement.Builder> map);
	}
}
