/*
 * Builds an octahedron inside a box of the given size, grown by scale on every side, from ten
 * texture-mapped points and eight triangles, and draws only those triangles. The six tips sit at
 * the centres of the box faces. The four around the middle exist twice, so the four triangles
 * meeting the y-minimum tip read one texture row and the four meeting the y-maximum tip read a
 * second row directly below it.
 */
package net.dorvomex.core.visuals;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.renderer.BufferBuilder;

public class ModelOctahedron extends ModelBoxAdv
{
	/**
	 * Filled once in the constructor; the draw override walks it in index order.
	 */
	TexturedTriangle[] triangles = new TexturedTriangle[8];
	
	public ModelOctahedron(ModelRenderer renderer, int texu, int texv, float posx, float posy, float posz, int width, int height, int depth, float scale)
	{
		super(renderer, texu, texv, posx, posy, posz, width, height, depth, scale);
		//Six tips, with the four around the middle repeated for the second texture row.
		field_78253_h = new PositionTextureVertex[4+2+4];
		
		float botx = posx+width;
		float boty = posy+height;
		float botz = posz+depth;
		
		// Each bound moves out by scale, so posx 0, width 4 and scale 0.5 give an x range of -0.5
		// to 4.5, with the centre still at 2.
		posx -= scale;
		posy -= scale;
		posz -= scale;
		botx += scale;
		boty += scale;
		botz += scale;
		
		if(renderer.field_78809_i)
		{
			//Swap x axis.
			float temp = botx;
			botx = posx;
			posx = temp;
		}
		
		float cx = (posx+botx)/2;
		float cy = (posy+boty)/2;
		float cz = (posz+botz)/2;
		
		// Offsets and sizes are divided by field_78801_a and field_78799_b; a row's size comes
		// from width and depth only, and height never affects the mapping. For example, width 4
		// and depth 4 over 64 give tu = tv = 0.0625.
		float ou = texu/renderer.field_78801_a;
		float ov = texv/renderer.field_78799_b;
		float tu = width/renderer.field_78801_a;
		float tv = depth/renderer.field_78799_b;
		
		//Construct the points, two texture rows.
		field_78253_h[ 0] = new PositionTextureVertex(posx, cy, cz, ou + tu,     ov + tv/2);
		// In each row the tip is at the centre and the middle points lie on the edges: posx at the
		// right u edge, botx at the left, posz at the top v edge and botz at the bottom.
		field_78253_h[ 1] = new PositionTextureVertex(botx, cy, cz, ou +  0,     ov + tv/2);
		field_78253_h[ 2] = new PositionTextureVertex(cx, posy, cz, ou + tu/2, ov + tv/2);
		field_78253_h[ 4] = new PositionTextureVertex(cx, cy, posz, ou + tu/2, ov +  0   );
		field_78253_h[ 5] = new PositionTextureVertex(cx, cy, botz, ou + tu/2, ov + tv   );
		// Second row: the same positions as 0, 1, 4 and 5, with v moved down by tv.
		field_78253_h[ 6] = new PositionTextureVertex(posx, cy, cz, ou + tu,     ov + tv/2 + tv);
		field_78253_h[ 7] = new PositionTextureVertex(botx, cy, cz, ou + 0,      ov + tv/2 + tv);
		// Index 3 is the y-maximum tip, mapped to the centre of the second row; index 2, the
		// y-minimum tip, is the centre of the first.
		field_78253_h[ 3] = new PositionTextureVertex(cx, boty, cz, ou + tu/2,ov + tv/2 + tv);
		field_78253_h[ 8] = new PositionTextureVertex(cx, cy, posz, ou + tu/2, ov +  0    + tv);
		field_78253_h[ 9] = new PositionTextureVertex(cx, cy, botz, ou + tu/2, ov +  tv    + tv);
		
		//Customize the order of the created triangles so that the model faces in a natural direction.
		triangles[0] = new TexturedTriangle(new PositionTextureVertex[]{ field_78253_h[0], field_78253_h[4], field_78253_h[2]});
		// Triangles 0, 3, 4 and 7 use vertex 2 with first-row points, while 1, 2, 5 and 6 use
		// vertex 3 with second-row points, so the two halves never share a texture region.
		triangles[1] = new TexturedTriangle(new PositionTextureVertex[]{ field_78253_h[6], field_78253_h[3], field_78253_h[8]});
		triangles[2] = new TexturedTriangle(new PositionTextureVertex[]{ field_78253_h[6], field_78253_h[9], field_78253_h[3]});
		triangles[3] = new TexturedTriangle(new PositionTextureVertex[]{ field_78253_h[0], field_78253_h[2], field_78253_h[5]});
		triangles[4] = new TexturedTriangle(new PositionTextureVertex[]{ field_78253_h[1], field_78253_h[2], field_78253_h[4]});
		triangles[5] = new TexturedTriangle(new PositionTextureVertex[]{ field_78253_h[7], field_78253_h[8], field_78253_h[3]});
		triangles[6] = new TexturedTriangle(new PositionTextureVertex[]{ field_78253_h[7], field_78253_h[3], field_78253_h[9]});
		triangles[7] = new TexturedTriangle(new PositionTextureVertex[]{ field_78253_h[1], field_78253_h[5], field_78253_h[2]});
		
		// Once the x bounds are swapped, the +x and -x tips trade places, and every triangle then
		// has flipFace called on it.
		if(renderer.field_78809_i)
		{
			for(int i=0; i<triangles.length; i++)
			{
				triangles[i].flipFace();
			}
		}
	}
	
	/**
	 * This replicates ModelBox with some changes for triangles
	 */
	public void func_178780_a(BufferBuilder renderer, float scale)
	{
		for(int i = 0; i < triangles.length; ++i)
		{
			// Each triangle is drawn with the same scale this method receives.
			triangles[i].draw(renderer, scale);
		}
	}
	
}
