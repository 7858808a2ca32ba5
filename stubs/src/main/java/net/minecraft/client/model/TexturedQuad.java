// Stand-in for Minecraft's TexturedQuad: a textured face of vertices, drawn as a quad with its face normal.
package net.minecraft.client.model;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.Vec3d;

public class TexturedQuad {
	public PositionTextureVertex[] field_78239_a;

	public TexturedQuad(PositionTextureVertex[] vertices) {
		field_78239_a = vertices;
	}

	// Texture rectangle from (u1, v1) to (u2, v2) in pixels: vertices 0..3 get (u2,v1) (u1,v1) (u1,v2) (u2,v2).
	public TexturedQuad(PositionTextureVertex[] vertices, int u1, int v1, int u2, int v2, float texW, float texH) {
		this(vertices);
		vertices[0] = vertices[0].func_78240_a(u2 / texW, v1 / texH);
		vertices[1] = vertices[1].func_78240_a(u1 / texW, v1 / texH);
		vertices[2] = vertices[2].func_78240_a(u1 / texW, v2 / texH);
		vertices[3] = vertices[3].func_78240_a(u2 / texW, v2 / texH);
	}

	public void func_78235_a() {
		PositionTextureVertex[] f = new PositionTextureVertex[field_78239_a.length];
		for (int i = 0; i < f.length; i++)
			f[i] = field_78239_a[f.length - 1 - i];
		field_78239_a = f;
	}

	public void func_178765_a(BufferBuilder buffer, float scale) {
		Vec3d p1 = field_78239_a[1].field_78243_a;
		// Minecraft's TexturedQuad can invert this normal; this stub has no such flag.
		Vec3d n = p1.func_72444_a(field_78239_a[2].field_78243_a).func_72431_c(p1.func_72444_a(field_78239_a[0].field_78243_a)).func_72432_b();
		buffer.func_181668_a(7, DefaultVertexFormats.field_181703_c);
		for (PositionTextureVertex v : field_78239_a)
			buffer.func_181662_b((float)v.field_78243_a.field_72450_a * scale, (float)v.field_78243_a.field_72448_b * scale, (float)v.field_78243_a.field_72449_c * scale)
					.func_187315_a(v.field_78241_b, v.field_78242_c)
					.func_181663_c((float)n.field_72450_a, (float)n.field_72448_b, (float)n.field_72449_c).func_181675_d();
		Tessellator.func_178181_a().func_78381_a();
	}
}
