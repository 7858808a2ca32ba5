// Stand-in for Minecraft's ModelBox: a box of 8 vertices and 6 textured quads.
package net.minecraft.client.model;

import net.minecraft.client.renderer.BufferBuilder;

public class ModelBox {
	/**
	 * Minecraft's ModelBox also stores the box's corner coordinates, while this stub keeps only
	 * the vertices and quads.
	 */
	public PositionTextureVertex[] field_78253_h = new PositionTextureVertex[8];
	public TexturedQuad[] field_78254_i = new TexturedQuad[6];

	/**
	 * Minecraft also has a constructor that takes the mirror flag as an argument, but this stub
	 * always reads it from the renderer.
	 */
	public ModelBox(ModelRenderer r, int u, int v, float x1, float y1, float z1, int dx, int dy, int dz, float delta) {
		float x2 = x1 + dx + delta, y2 = y1 + dy + delta, z2 = z1 + dz + delta;
		x1 -= delta;
		y1 -= delta;
		z1 -= delta;
		if (r.field_78809_i) {
			float t = x2;
			x2 = x1;
			x1 = t;
		}
		PositionTextureVertex[] p = field_78253_h;
		p[0] = new PositionTextureVertex(x1, y1, z1, 0F, 0F);
		p[1] = new PositionTextureVertex(x2, y1, z1, 0F, 8F);
		p[2] = new PositionTextureVertex(x2, y2, z1, 8F, 8F);
		p[3] = new PositionTextureVertex(x1, y2, z1, 8F, 0F);
		p[4] = new PositionTextureVertex(x1, y1, z2, 0F, 0F);
		p[5] = new PositionTextureVertex(x2, y1, z2, 0F, 8F);
		p[6] = new PositionTextureVertex(x2, y2, z2, 8F, 8F);
		p[7] = new PositionTextureVertex(x1, y2, z2, 8F, 0F);
		float w = r.field_78801_a, h = r.field_78799_b;
		field_78254_i[0] = new TexturedQuad(new PositionTextureVertex[] {p[5], p[1], p[2], p[6]}, u + dz + dx, v + dz, u + dz + dx + dz, v + dz + dy, w, h);
		field_78254_i[1] = new TexturedQuad(new PositionTextureVertex[] {p[0], p[4], p[7], p[3]}, u, v + dz, u + dz, v + dz + dy, w, h);
		field_78254_i[2] = new TexturedQuad(new PositionTextureVertex[] {p[5], p[4], p[0], p[1]}, u + dz, v, u + dz + dx, v + dz, w, h);
		field_78254_i[3] = new TexturedQuad(new PositionTextureVertex[] {p[2], p[3], p[7], p[6]}, u + dz + dx, v + dz, u + dz + dx + dx, v, w, h);
		field_78254_i[4] = new TexturedQuad(new PositionTextureVertex[] {p[1], p[0], p[3], p[2]}, u + dz, v + dz, u + dz + dx, v + dz + dy, w, h);
		field_78254_i[5] = new TexturedQuad(new PositionTextureVertex[] {p[4], p[5], p[6], p[7]}, u + dz + dx + dz, v + dz, u + dz + dx + dz + dx, v + dz + dy, w, h);
		if (r.field_78809_i)
			for (TexturedQuad q : field_78254_i)
				q.func_78235_a();
	}

	public void func_178780_a(BufferBuilder buffer, float scale) {
		for (TexturedQuad q : field_78254_i)
			q.func_178765_a(buffer, scale);
	}
}
