// Stand-in for Minecraft's RenderLiving: binds the entity's texture and renders the main model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
	public ModelBase field_77045_g;

	public RenderLiving(RenderManager manager, ModelBase model, float shadowSize) {
		super(manager);
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
		func_180548_c(entity);
		field_77045_g.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);
	}
}
