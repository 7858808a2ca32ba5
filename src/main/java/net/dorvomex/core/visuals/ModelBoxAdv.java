/*
 * Model box that can rebuild its 8 corners and 6 textured faces, with a separate expansion per
 * axis and an extra V shift on the side faces. It then moves the vertices held by the quads
 * through rotation, translation or scale. Each transform overwrites those positions, so successive
 * calls stack, and their order changes the result.
 */
package net.dorvomex.core.visuals;

import net.dorvomex.core.minecraft.VecUtil;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.model.TexturedQuad;
import net.minecraft.util.math.Vec3d;

public class ModelBoxAdv extends ModelBox
{
	
	/**
	 * Plain pass-through that uses one uniform expansion.
	 */
	public ModelBoxAdv(ModelRenderer modelRenderer, int offset_u, int offset_v,
			float x1, float y1, float z1, int size_x, int size_y, int size_z,
			float expand) {
		super(modelRenderer, offset_u, offset_v, x1, y1, z1, size_x, size_y,
				size_z, expand);
	}
	
	/*
	 * Creates a box with the possibility of a texture offset in the V coordinate
	 */
	public ModelBoxAdv(ModelRenderer modelRenderer, int offset_u, int offset_v,
			float x1, float y1, float z1, int size_x, int size_y, int size_z,
			float expand_x, float expand_y, float expand_z, int texoffset) {
		// The parent only gets expand_x; the vertex and face arrays are then replaced just below.
		super(modelRenderer, offset_u, offset_v, x1, y1, z1, size_x, size_y,
				size_z, expand_x);
		this.field_78253_h = new PositionTextureVertex[8];
		this.field_78254_i = new TexturedQuad[6];
		// The far corner comes from the unexpanded origin plus size; each axis then grows by its
		// own amount on both sides. For example, x1=-2, size_x=4 and expand_x=0.5 give x from -2.5
		// to 2.5.
		float x2 = x1 + size_x;
		float y2 = y1 + size_y;
		float z2 = z1 + size_z;
		x1 -= expand_x;
		y1 -= expand_y;
		z1 -= expand_z;
		x2 += expand_x;
		y2 += expand_y;
		z2 += expand_z;
		
		// When field_78809_i is set, the X bounds swap, which mirrors the box along X.
		if (modelRenderer.field_78809_i)
        {
            float temp = x2;
            x2 = x1;
            x1 = temp;
        }
		
		// Corners 0-3 share z1 and corners 4-7 share z2; each face below picks four of them.
		PositionTextureVertex v0 = new PositionTextureVertex(x1, y1, z1, 0F, 0F);
        PositionTextureVertex v1 = new PositionTextureVertex(x2, y1, z1, 0F, 8F);
        PositionTextureVertex v2 = new PositionTextureVertex(x2, y2, z1, 8F, 8F);
        PositionTextureVertex v3 = new PositionTextureVertex(x1, y2, z1, 8F, 0F);
        PositionTextureVertex v4 = new PositionTextureVertex(x1, y1, z2, 0F, 0F);
        PositionTextureVertex v5 = new PositionTextureVertex(x2, y1, z2, 0F, 8F);
        PositionTextureVertex v6 = new PositionTextureVertex(x2, y2, z2, 8F, 8F);
        PositionTextureVertex v7 = new PositionTextureVertex(x1, y2, z2, 8F, 0F);
        this.field_78253_h[0] = v0;
        this.field_78253_h[1] = v1;
        this.field_78253_h[2] = v2;
        this.field_78253_h[3] = v3;
        this.field_78253_h[4] = v4;
        this.field_78253_h[5] = v5;
        this.field_78253_h[6] = v6;
        this.field_78253_h[7] = v7;
        // Faces 0 and 1 lie on the x2 and x1 planes, faces 2 and 3 on y1 and y2, and faces 4 and 5
        // on z1 and z2. texoffset shifts only the four side faces (0, 1, 4, 5) down in V. For
        // example, offset_u=0, size_x=4 and size_z=2 give face 0 U 6..8, face 1 U 0..2, face 4 U
        // 2..6 and face 5 U 8..12.
        this.field_78254_i[0] = new TexturedQuad(new PositionTextureVertex[] {v5, v1, v2, v6}, offset_u + size_z + size_x, offset_v + size_z + texoffset, offset_u + size_z + size_x + size_z, offset_v + size_z + size_y + texoffset, modelRenderer.field_78801_a, modelRenderer.field_78799_b);
        this.field_78254_i[1] = new TexturedQuad(new PositionTextureVertex[] {v0, v4, v7, v3}, offset_u, offset_v + size_z + texoffset, offset_u + size_z, offset_v + size_z + size_y + texoffset, modelRenderer.field_78801_a, modelRenderer.field_78799_b);
        this.field_78254_i[2] = new TexturedQuad(new PositionTextureVertex[] {v5, v4, v0, v1}, offset_u + size_z, offset_v, offset_u + size_z + size_x, offset_v + size_z, modelRenderer.field_78801_a, modelRenderer.field_78799_b);
        this.field_78254_i[3] = new TexturedQuad(new PositionTextureVertex[] {v2, v3, v7, v6}, offset_u + size_z + size_x, offset_v + size_z, offset_u + size_z + size_x + size_x, offset_v, modelRenderer.field_78801_a, modelRenderer.field_78799_b);
        this.field_78254_i[4] = new TexturedQuad(new PositionTextureVertex[] {v1, v0, v3, v2}, offset_u + size_z, offset_v + size_z + texoffset, offset_u + size_z + size_x, offset_v + size_z + size_y + texoffset, modelRenderer.field_78801_a, modelRenderer.field_78799_b);
        this.field_78254_i[5] = new TexturedQuad(new PositionTextureVertex[] {v4, v5, v6, v7}, offset_u + size_z + size_x + size_z, offset_v + size_z + texoffset, offset_u + size_z + size_x + size_z + size_x, offset_v + size_z + size_y + texoffset, modelRenderer.field_78801_a, modelRenderer.field_78799_b);

        // Applied only when the X bounds were swapped, once per face, after all six faces exist.
        if (modelRenderer.field_78809_i)
        {
            for (int i = 0; i < field_78254_i.length; ++i)
            {
                this.field_78254_i[i].func_78235_a();
            }
        }
	}
	
	/**
	 * Applies VecUtil's X, then Y, then Z rotation to every quad vertex in that fixed order; a
	 * different order would give a different result.
	 */
	public void applyRotation(float x, float y, float z)
	{
		Vec3d modified;
		for(TexturedQuad quad : field_78254_i)
		{
			for(PositionTextureVertex vertex : quad.field_78239_a)
			{
				modified = VecUtil.rotateAroundX(vertex.field_78243_a, x);
				modified = VecUtil.rotateAroundY(modified, y);
				modified = VecUtil.rotateAroundZ(modified, z);
				vertex.field_78243_a = modified;
			}
		}
	}
	
	/**
	 * Replaces each quad vertex position with func_72441_c(x, y, z) applied to it; nothing resets
	 * the positions, so this stacks on earlier transforms.
	 */
	public void applyTranslation(float x, float y, float z)
	{
		for(TexturedQuad quad : field_78254_i)
		{
			for(PositionTextureVertex vertex : quad.field_78239_a)
			{
				vertex.field_78243_a = vertex.field_78243_a.func_72441_c(x, y, z);
			}
		}
	}
	
	/**
	 * Per-axis scale through VecUtil.scale; like the other transforms, it acts on the current
	 * positions, in call order.
	 */
	public void applyScale(float x, float y, float z)
	{
		for(TexturedQuad quad : field_78254_i)
		{
			for(PositionTextureVertex vertex : quad.field_78239_a)
			{
				vertex.field_78243_a = VecUtil.scale(vertex.field_78243_a, x, y, z);
			}
		}
	}

}
