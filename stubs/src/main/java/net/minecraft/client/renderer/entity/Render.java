// Stand-in for Minecraft's Render: an entity renderer that binds its entity's texture through the RenderManager.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	public final RenderManager field_76990_c;
	public float field_76989_e;

	protected Render(RenderManager manager) {
		field_76990_c = manager;
	}

	public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	protected boolean func_180548_c(T entity) {
		ResourceLocation r = func_110775_a(entity);
		if (r == null)
			return false;
		field_76990_c.boundTexture = r;
		return true;
	}
}
