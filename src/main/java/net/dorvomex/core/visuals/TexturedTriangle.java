/*
 * Holds the vertices of one textured triangle, can set their texture coordinates from a pixel
 * rectangle, can reverse their order, and renders them. The draw method reads only the first three
 * vertices, derives a normal from them, and finishes the batch itself, so each call is a separate
 * render.
 */
package net.dorvomex.core.visuals;

import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.Vec3d;

public class TexturedTriangle {
	
    public PositionTextureVertex[] vertexPositions;
    public int nVertices = 0;        

    private boolean invertNormal = false;

    /**
     * The array is kept by reference, not copied, so later changes made by either side are shared.
     */
    public TexturedTriangle(PositionTextureVertex[] vertices) {
        this.vertexPositions = vertices;
        this.nVertices = vertices.length;
    }

    // texture coords span from [u1,v1] to [u2,v2]
    public TexturedTriangle(PositionTextureVertex[] vertices, int u1, int v1, int u2, int v2, float textureWidth, float textureHeight) {
        // Because this(vertices) stores the same array, the assignments below also replace entries
        // in the caller's array, and at least three vertices are needed. Pixel positions are
        // divided by the texture size, so u2 = 16 on a 64-wide texture gives 0.25.
        this(vertices);

        float uInset = 0.0F / textureWidth;
        float vInset = 0.0F / textureHeight;

        // vertex 0 maps to (u2, v1), vertex 1 to (u1, v1), vertex 2 to (u1, v2)
        vertices[0] = vertices[0].func_78240_a(u2 / textureWidth - uInset, v1 / textureHeight + vInset);
        vertices[1] = vertices[1].func_78240_a(u1 / textureWidth + uInset, v1 / textureHeight + vInset);
        vertices[2] = vertices[2].func_78240_a(u1 / textureWidth + uInset, v2 / textureHeight - vInset);
    }

    public void flipFace(){
        PositionTextureVertex[] flipped = new PositionTextureVertex[vertexPositions.length];

        // Reversing keeps vertex 1 in the middle but swaps vertices 0 and 2, which swaps the two
        // edges used in draw and so flips the computed normal along with the winding.
        for (int i = 0; i < vertexPositions.length; ++i){
            flipped[i] = vertexPositions[vertexPositions.length - i -1];
        }
        vertexPositions = flipped;
    }

    public void draw(BufferBuilder buffer, float scale) {
        // The normal comes from the edges between vertex 1 and vertices 0 and 2, so it depends on
        // vertex order.
        Vec3d ab = vertexPositions[1].field_78243_a.func_72444_a(vertexPositions[0].field_78243_a);
        Vec3d bc = vertexPositions[1].field_78243_a.func_72444_a(vertexPositions[2].field_78243_a);
        Vec3d normal = bc.func_72431_c(ab).func_72432_b();
        
        buffer.func_181668_a(4, DefaultVertexFormats.field_181703_c);
        
        if (invertNormal) {
        	normal = new Vec3d(-normal.field_72450_a, -normal.field_72448_b, -normal.field_72449_c);
        }
        
        for (int k = 0; k < 3; ++k) {
            PositionTextureVertex vertex = this.vertexPositions[k];
            // Scale is applied only when vertices are emitted, so the stored positions stay
            // unchanged.
            buffer.func_181662_b(	(float)vertex.field_78243_a.field_72450_a * scale, 
            				(float)vertex.field_78243_a.field_72448_b * scale, 
            				(float)vertex.field_78243_a.field_72449_c * scale).func_187315_a(
            				vertex.field_78241_b, vertex.field_78242_c).func_181663_c((float)normal.field_72450_a, (float)normal.field_72448_b, (float)normal.field_72449_c).func_181675_d();
        }
        
        // The batch is finished inside draw, so each triangle is submitted on its own rather than
        // grouped with others.
        Tessellator.func_178181_a().func_78381_a();
        
    }
    
}
