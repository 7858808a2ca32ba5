// Stand-in for Forge's ForgeHooks: the advancement load that the coremod patches; its own body adds nothing.
package net.minecraftforge.common;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.util.ResourceLocation;

public class ForgeHooks {
	public static boolean loadAdvancements(Map<ResourceLocation, Advancement.Builder> map) {
		return false;
	}
}
