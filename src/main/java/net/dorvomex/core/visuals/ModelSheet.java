/*
 * Builds one textured quad as a ModelBox, laid out from a root point and two in-plane axes. One
 * constructor derives the axes from a normal and a rotation angle, and the other takes them as
 * given. Both pass to init, which places the four corners and maps the texture rectangle. The box
 * sizes given to super are all 1; the sheet itself is the single quad that init stores in
 * field_78254_i.
 */
package net.dorvomex.core.visuals;

import net.dorvomex.core.minecraft.VecUtil;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.model.TexturedQuad;
import net.minecraft.util.math.Vec3d;

public class ModelSheet extends ModelBox
{
	public ModelSheet(ModelRenderer renderer, int texu, int texv, int width, int height, float xRoot, float yRoot, float zRoot,
			float xNorm, float yNorm, float zNorm, float rotation, float scale)
	{
		super(renderer, texu, texv, xRoot, yRoot, zRoot, 1, 1, 1, 0);
		field_78254_i = new TexturedQuad[1];
		//Basic process:
		//Take a tangent vector in the y-z plane from the rotation.
		//The normal crossed with the tangent gives the u axis,
		//and the u axis crossed with the normal gives the v axis.
		//Then draw the rectangle corners at the given position.
		float ux = 0F;
		// With rotation 0 and normal (1,0,0) the tangent is (0,1,0) and the u axis comes out
		// (0,0,1); a normal lying along the tangent makes this cross product zero.
		float uy = (float)Math.cos(rotation);
		float uz = (float)Math.sin(rotation);
		Vec3d vu = new Vec3d(yNorm*uz-zNorm*uy, zNorm*ux-xNorm*uz, xNorm*uy-yNorm*ux);
		vu = vu.func_72432_b();
		Vec3d vn = new Vec3d(xNorm, yNorm, zNorm);
		Vec3d vv = vu.func_72431_c(vn).func_72432_b();
		Vec3d v0 = new Vec3d(xRoot, yRoot, zRoot);
		init(v0, vu, vv, width, height, texu, texv, scale, renderer);
	}
	
	public ModelSheet(ModelRenderer renderer, int texu, int texv, int width, int height, float xRoot, float yRoot, float zRoot,
			float ux, float uy, float uz, float vx, float vy, float vz)
	{
		super(renderer, texu, texv, xRoot, yRoot, zRoot, 1, 1, 1, 0);
		field_78254_i = new TexturedQuad[1];
		// These axes are used as given, without normalizing, so their lengths set how far one
		// texture pixel spans, and the fixed scale 1 grows the quad by one axis length past each
		// edge.
		Vec3d vu = new Vec3d(ux, uy, uz);
		Vec3d vv = new Vec3d(vx, vy, vz);
		Vec3d v0 = new Vec3d(xRoot, yRoot, zRoot);
		init(v0, vu, vv, width, height, texu, texv, 1F, renderer);
	}
	
	
	private void init(Vec3d v0, Vec3d vu, Vec3d vv, int width, int height, int texu, int texv, float scale, ModelRenderer model)
	{	
		// Corners run A, B, C, D around the rectangle: A at -scale on both axes, B at width+scale
		// along u, C at width+scale and height+scale, D at height+scale along v. With width 4,
		// height 2 and scale 0.5, the quad spans -0.5 to 4.5 along u and -0.5 to 2.5 along v.
		Vec3d cornerA = v0.func_178787_e(VecUtil.scale(vu, -scale)).func_178787_e(VecUtil.scale(vv, -scale));
        Vec3d cornerB = v0.func_178787_e(VecUtil.scale(vu, width + scale)).func_178787_e(VecUtil.scale(vv, -scale));
        Vec3d cornerC = v0.func_178787_e(VecUtil.scale(vu, width + scale)).func_178787_e(VecUtil.scale(vv, height + scale));
        Vec3d cornerD = v0.func_178787_e(VecUtil.scale(vu, -scale)).func_178787_e(VecUtil.scale(vv, height + scale));
        
		// The texture rectangle covers only width by height pixels from texu, texv, without the
		// scale growth, so a non-zero scale stretches the same image over the larger quad.
		float u1 =  texu              /model.field_78801_a;
		float u2 = (texu + width )    /model.field_78801_a;
		float v1 =  texv              /model.field_78799_b;
		float v2 = (texv + height)    /model.field_78799_b;
		
		PositionTextureVertex va = new PositionTextureVertex(cornerA, u1, v1);
		PositionTextureVertex vb = new PositionTextureVertex(cornerB, u2, v1);
		PositionTextureVertex vc = new PositionTextureVertex(cornerC, u2, v2);
		PositionTextureVertex vd = new PositionTextureVertex(cornerD, u1, v2);

		field_78254_i[0] = new TexturedQuad(new PositionTextureVertex[] { va, vb, vc, vd});
	}
}
