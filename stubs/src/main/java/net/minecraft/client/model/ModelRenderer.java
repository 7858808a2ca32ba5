// Stand-in for Minecraft's ModelRenderer: a model part holding boxes, texture offset, mirror flag, rotation point and angles.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.Tessellator;

public class ModelRenderer {
	public final String field_78802_n;
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	public int field_78803_o, field_78813_p;
	public float field_78801_a, field_78799_b;
	public boolean field_78809_i;
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;

	public ModelRenderer(ModelBase model, String name) {
		field_78802_n = name;
		field_78801_a = model.field_78090_t;
		field_78799_b = model.field_78089_u;
		model.field_78092_r.add(this);
	}

	public ModelRenderer(ModelBase model) {
		this(model, null);
	}

	public ModelRenderer(ModelBase model, int u, int v) {
		this(model);
		field_78803_o = u;
		field_78813_p = v;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int dx, int dy, int dz) {
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, 0F));
		return this;
	}

	public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
		field_78804_l.add(new ModelBox(this, field_78803_o, field_78813_p, x, y, z, dx, dy, dz, delta));
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	// Rotation and translation are GL matrix work and are not applied here.
	public void func_78785_a(float scale) {
		// There are no child parts, no visibility flags and no display list: unlike Minecraft's
		// ModelRenderer, each call sends every box straight to the tessellator.
		for (ModelBox box : field_78804_l)
			box.func_178780_a(Tessellator.func_178181_a().func_178180_c(), scale);
	}
}
