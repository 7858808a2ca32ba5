package net.dorvomex.core.visuals;

import unnamed.asz;
import unnamed.bcc;
import unnamed.bfn;

public class TexturedTriangle {
	
    public bcc[] vertexPositions;
    public int nVertices = 0;        

    private boolean invertNormal = false;

    public TexturedTriangle(bcc[] vertices) {
        this.vertexPositions = vertices;
        this.nVertices = vertices.length;
    }

    // texture coords span from [u1,v1] to [u2,v2]
    public TexturedTriangle(bcc[] vertices, int u1, int v1, int u2, int v2, float textureWidth, float textureHeight) {
        this(vertices);

        // Both insets are zero, so the UVs land exactly on the given pixel bounds.
        float uInset = 0.0F / textureWidth;
        float vInset = 0.0F / textureHeight;

        // vertex 0 maps to (u2, v1), vertex 1 to (u1, v1), vertex 2 to (u1, v2)
        vertices[0] = vertices[0].a((float)(u2) / textureWidth - uInset, (float)(v1) / textureHeight + vInset);
        vertices[1] = vertices[1].a((float)(u1) / textureWidth + uInset, (float)(v1) / textureHeight + vInset);
        vertices[2] = vertices[2].a((float)(u1) / textureWidth + uInset, (float)(v2) / textureHeight - vInset);
    }

    /**
     * Reversing the order flips the winding and therefore the sign of the normal computed in draw.
     */
    public void flipFace(){
        bcc[] flipped = new bcc[vertexPositions.length];

        for (int i = 0; i < vertexPositions.length; ++i){
            flipped[i] = vertexPositions[vertexPositions.length - i -1];
        }
        vertexPositions = flipped;
    }

    /**
     * Only vertices 0 to 2 are used, for both the normal and the output, so at least three are
     * required and any extras are ignored.
     */
    public void draw(bfn tessellator, float scale) {
        asz ab = vertexPositions[1].a.a(vertexPositions[0].a);
        asz bc = vertexPositions[1].a.a(vertexPositions[2].a);
        asz normal = bc.c(ab).a();
        
        tessellator.b(4);
        
        if (invertNormal) {
        	tessellator.b(-(float)normal.c, -(float)normal.d, -(float)normal.e);
        } else {
        	tessellator.b((float)normal.c, (float)normal.d, (float)normal.e);
        }
        
        for (int k = 0; k < 3; ++k) {
            bcc vertex = this.vertexPositions[k];
            tessellator.a(	(float)vertex.a.c * scale, 
            				(float)vertex.a.d * scale, 
            				(float)vertex.a.e * scale, 
            				vertex.b, vertex.c);
        }
        
        tessellator.a();
        
    }
    
}
