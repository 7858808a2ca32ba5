// Stand-in for Minecraft's SkinManager: gives a profile texture its resource location and tells the callback.
package net.minecraft.client.resources;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.util.ResourceLocation;

public class SkinManager {
	public interface SkinAvailableCallback {
		void func_180521_a(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture texture);
	}

	public ResourceLocation func_152789_a(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, SkinAvailableCallback callback) {
		ResourceLocation location = new ResourceLocation("skins/" + texture.getHash());
		if (callback != null) callback.func_180521_a(type, location, texture);
		return location;
	}
}
