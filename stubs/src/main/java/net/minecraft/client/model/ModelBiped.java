// Stand-in for Minecraft's ModelBiped: head, headwear, body, arms and legs as boxes, with a plain pose.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;

	public ModelBiped() {
		field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, 0, 0, 0, 0F, false);
		field_178720_f = part(32, 0, -4, -8, -4, 8, 8, 8, 0, 0, 0, 0.5F, false);
		field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, 0, 0, 0, 0F, false);
		// Arm boxes start at x -2 here, where Minecraft's ModelBiped uses -3 for the right arm and
		// -1 for the left.
		field_178723_h = part(40, 16, -2, -2, -2, 4, 12, 4, -5, 2, 0, 0F, false);
		field_178724_i = part(40, 16, -2, -2, -2, 4, 12, 4, 5, 2, 0, 0F, true);
		// Leg pivots sit at x ±2 here, not at Minecraft's ±1.9.
		field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, -2, 12, 0, 0F, false);
		field_178722_k = part(0, 16, -2, 0, -2, 4, 12, 4, 2, 12, 0, 0F, true);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float px, float py, float pz, float grow, boolean mirror) {
		ModelRenderer r = new ModelRenderer(this, u, v);
		r.field_78809_i = mirror;
		r.func_78790_a(x, y, z, dx, dy, dz, grow);
		r.func_78793_a(px, py, pz);
		return r;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		for (ModelRenderer r : new ModelRenderer[] {field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k})
			r.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		field_78116_c.field_78796_g = field_178720_f.field_78796_g = (float)Math.toRadians(netHeadYaw);
		field_78116_c.field_78795_f = field_178720_f.field_78795_f = (float)Math.toRadians(headPitch);
		float s = (float)Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		field_178723_h.field_78795_f = -s;
		field_178724_i.field_78795_f = s;
		field_178721_j.field_78795_f = 1.4F * s;
		field_178722_k.field_78795_f = -1.4F * s;
	}
}
