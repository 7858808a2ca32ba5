// Stand-in for Minecraft's RenderManager: records the last bound texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.ResourceLocation;

public class RenderManager {
	public ResourceLocation boundTexture;
}
