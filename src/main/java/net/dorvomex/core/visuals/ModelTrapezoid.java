/*
 * Builds a box mesh in which one face along y is shrunk inward by smallSideSize on both x and z,
 * giving a sloped, trapezoid-sided shape. After the superclass constructor runs, the corners are
 * grown by delta and field_78254_i is filled with two end caps, then side faces cut into
 * one-texture-pixel-wide strips. The strips are made first along x, then along z. When
 * renderer.field_78809_i is set, the x bounds are swapped, the x insets are negated, and every
 * finished quad is passed through func_78235_a.
 */
package net.dorvomex.core.visuals;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.model.TexturedQuad;

public class ModelTrapezoid extends ModelBoxAdv {

    public ModelTrapezoid(
            ModelRenderer renderer, 
            int texU, 
            int texV, 
            float xBottomLeft, 
            float yBottomLeft, 
            float zBottomLeft, 
            int xSideLength, 
            int ySideLength, 
            int zSideLength, 
            float delta, 
            float smallSideSize) {
        // Delegates with extraTexW and extraTexH both zero.
        this(renderer, texU, texV, xBottomLeft, yBottomLeft, zBottomLeft, 
                        xSideLength, ySideLength, zSideLength, delta, smallSideSize, 0, 0);
    }

    public ModelTrapezoid(
            ModelRenderer renderer, 
            int texU, 
            int texV, 
            float xBottomLeft, 
            float yBottomLeft, 
            float zBottomLeft, 
            int xSideLength, 
            int ySideLength, 
            int zSideLength, 
            float delta, 
            float smallSideSize, /* Inset of the face at yBottomLeft; if negative, of the opposite face */
            int extraTexW, 
            int extraTexH) {
        super(renderer, texU, texV, xBottomLeft, yBottomLeft, zBottomLeft, xSideLength, ySideLength, zSideLength, delta);
        // Compute the opposite corner and grow the box by delta on every side
        float xTopBackRight = xBottomLeft + xSideLength;
        // The far corner is taken from the unpadded origin; delta is applied afterwards, so x=0,
        // length 4, delta 0.5 spans -0.5 to 4.5.
        float yTopFrontLeft = yBottomLeft + ySideLength;
        float zTopFrontRight = zBottomLeft + zSideLength;
        xBottomLeft -= delta;
        yBottomLeft -= delta;
        zBottomLeft -= delta;
        xTopBackRight += delta;
        yTopFrontLeft += delta;
        zTopFrontRight += delta;

        // Swapping puts the larger x in xBottomLeft, so every later "+inset" and "-inset" along x
        // must flip sign too.
        if (renderer.field_78809_i) {
            float temp = xTopBackRight;
            xTopBackRight = xBottomLeft;
            xBottomLeft = temp;
        }
        // Calculate slope for decreasing face
        float upperDiffForward = 0.0F;
        float lowerDiffForward = 0.0F;
        // A positive value insets the face at yBottomLeft and a negative one insets the face at
        // yTopFrontLeft by its magnitude; zero leaves both at 0, which gives a plain box.
        if (smallSideSize > 0) {
            upperDiffForward = smallSideSize;
        } else {
            lowerDiffForward = -smallSideSize;
        }
        float upperDiffX = upperDiffForward;
        float lowerDiffX = lowerDiffForward;
        // With the x bounds swapped, negating the insets keeps "xBottomLeft + upperDiffX" moving
        // toward the centre rather than outward.
        if (renderer.field_78809_i) {
            upperDiffX = -upperDiffForward;
            lowerDiffX = -lowerDiffForward;
        }
        // Both strip counts subtract extraTexW, and they set the loop counts and array size below.
        int sideTexX = xSideLength - extraTexW;
        int sideTexY = zSideLength - extraTexW;
        int bottomTexY = ySideLength;
        // U offsets are texture-pixel counts divided by renderer.field_78801_a, and V offsets are
        // divided by field_78799_b.
        float topFaceUDelta = sideTexX / renderer.field_78801_a;
        float sideUDelta = sideTexY / renderer.field_78801_a;
        float sideVDelta = sideTexY / renderer.field_78799_b;
        float baseU = texU / renderer.field_78801_a;
        float baseV = texV / renderer.field_78799_b;

        /* Assemble vertices of top quad and bottom quad and save them to planes 1 and 2 */
        this.field_78254_i = new TexturedQuad[2 + 2 * (sideTexX + sideTexY)];
        float baseTopFaceU = baseU + sideUDelta;
        float plusXTopFaceU = baseU + sideUDelta + topFaceUDelta;
        float plusZTopFaceU = baseU + sideUDelta + 2.0F * topFaceUDelta;
        // Vertices a to d lie on the yBottomLeft plane inset by the upper diffs, while e to h lie
        // on yTopFrontLeft inset by the lower diffs.
        PositionTextureVertex ax = new PositionTextureVertex(xBottomLeft + upperDiffX, yBottomLeft, zBottomLeft + upperDiffForward, baseTopFaceU, baseV);
        PositionTextureVertex bx = new PositionTextureVertex(xTopBackRight - upperDiffX, yBottomLeft, zBottomLeft + upperDiffForward, plusXTopFaceU, baseV);
        PositionTextureVertex cx = new PositionTextureVertex(xBottomLeft + upperDiffX, yBottomLeft, zTopFrontRight - upperDiffForward, baseTopFaceU, baseV + sideVDelta);
        PositionTextureVertex dx = new PositionTextureVertex(xTopBackRight - upperDiffX, yBottomLeft, zTopFrontRight - upperDiffForward, plusXTopFaceU, baseV + sideVDelta);
        PositionTextureVertex ex = new PositionTextureVertex(xTopBackRight - lowerDiffX, yTopFrontLeft, zBottomLeft + lowerDiffForward, plusZTopFaceU, baseV);
        PositionTextureVertex fx = new PositionTextureVertex(xBottomLeft + lowerDiffX, yTopFrontLeft, zBottomLeft + lowerDiffForward, plusXTopFaceU, baseV);
        PositionTextureVertex gx = new PositionTextureVertex(xTopBackRight - lowerDiffX, yTopFrontLeft, zTopFrontRight - lowerDiffForward, plusZTopFaceU, baseV + sideVDelta);
        PositionTextureVertex hx = new PositionTextureVertex(xBottomLeft + lowerDiffX, yTopFrontLeft, zTopFrontRight - lowerDiffForward, plusXTopFaceU, baseV + sideVDelta);
        // Quad 0 caps the yBottomLeft face and quad 1 caps the yTopFrontLeft face.
        this.field_78254_i[0] = new TexturedQuad(new PositionTextureVertex[]{dx, cx, ax, bx});
        this.field_78254_i[1] = new TexturedQuad(new PositionTextureVertex[]{ex, fx, hx, gx});
        // The variable is reused: it now equals baseU + 2*sideUDelta + topFaceUDelta. The back
        // strips count down from backFaceU and end exactly at this value after sideTexX pixels.
        plusZTopFaceU = plusXTopFaceU + sideUDelta;
        float backFaceU = plusZTopFaceU + topFaceUDelta;
        // Side texture rows start below the cap region, skipping extraTexH extra rows, and span
        // ySideLength rows.
        float sideTopV = baseV + sideVDelta + extraTexH / renderer.field_78799_b;
        float sideBottomV = sideTopV + bottomTexY / renderer.field_78799_b;
        // Width of one texture pixel in U
        float pixelU = 1.0F / renderer.field_78801_a;

        /* Assemble sides and save them to planes 3->n */
        int planeIndex = 2; 
        // Each edge width subtracts the inset twice, once per end; for example, x from -0.5 to 4.5
        // with upperDiffX 1 gives 3 at the inset face and 5 at the other.
        float topSideXWidth = xTopBackRight - xBottomLeft - 2.0F * upperDiffX;
        float lowerSideXWidth = xTopBackRight - xBottomLeft - 2.0F * lowerDiffX;
        // Each edge is split into sideTexX equal segments, and the top and bottom segments with
        // the same index are paired, so each strip is itself a trapezoid. With widths 3 and 5 and
        // 4 strips, strip 1 spans 0.75 to 1.5 on one edge and 1.25 to 2.5 on the other.
        for (int i = 0; i < sideTexX; i++) {
            float xStartTop = xBottomLeft + upperDiffX + i * topSideXWidth / sideTexX;
            float xEndTop = xBottomLeft + upperDiffX + (i + 1) * topSideXWidth / sideTexX;
            float xStartBot = xBottomLeft + lowerDiffX + i * lowerSideXWidth / sideTexX;
            float xEndBot = xBottomLeft + lowerDiffX + (i + 1) * lowerSideXWidth / sideTexX;

            PositionTextureVertex iX = new PositionTextureVertex(xStartTop, yBottomLeft, zBottomLeft + upperDiffForward, baseTopFaceU + i * pixelU, sideTopV);
            PositionTextureVertex kX = new PositionTextureVertex(xEndTop, yBottomLeft, zBottomLeft + upperDiffForward, baseTopFaceU + (i + 1) * pixelU, sideTopV);
            PositionTextureVertex jX = new PositionTextureVertex(xStartBot, yTopFrontLeft, zBottomLeft + lowerDiffForward, baseTopFaceU + i * pixelU, sideBottomV);
            PositionTextureVertex hX = new PositionTextureVertex(xEndBot, yTopFrontLeft, zBottomLeft + lowerDiffForward, baseTopFaceU + (i + 1) * pixelU, sideBottomV);
            PositionTextureVertex iY = new PositionTextureVertex(xStartTop, yBottomLeft, zTopFrontRight - upperDiffForward, backFaceU - i * pixelU, sideTopV);
            PositionTextureVertex kY = new PositionTextureVertex(xEndTop, yBottomLeft, zTopFrontRight - upperDiffForward, backFaceU - (i + 1) * pixelU, sideTopV);
            PositionTextureVertex jY = new PositionTextureVertex(xStartBot, yTopFrontLeft, zTopFrontRight - lowerDiffForward, backFaceU - i * pixelU, sideBottomV);
            PositionTextureVertex hY = new PositionTextureVertex(xEndBot, yTopFrontLeft, zTopFrontRight - lowerDiffForward, backFaceU - (i + 1) * pixelU, sideBottomV);
            // This is the strip on the zBottomLeft side; its twin on the zTopFrontRight side lists
            // its corners in reverse order.
            this.field_78254_i[planeIndex] = new TexturedQuad(new PositionTextureVertex[]{jX, hX, kX, iX});
            planeIndex++;
            this.field_78254_i[planeIndex] = new TexturedQuad(new PositionTextureVertex[]{iY, kY, hY, jY});
            planeIndex++;
        }

        // The same width variables are reused for the z extents, inset by the unsigned forward
        // diffs.
        topSideXWidth = zTopFrontRight - zBottomLeft - 2.0F * upperDiffForward;
        lowerSideXWidth = zTopFrontRight - zBottomLeft - 2.0F * lowerDiffForward;
        // The x-max side reads U forward from plusXTopFaceU. The x-min side reads backward from
        // baseTopFaceU, and because sideUDelta equals sideTexY pixels, it ends exactly at baseU.
        for (int i = 0; i < sideTexY; i++) {
            float zStartTop = zBottomLeft + upperDiffForward + i * topSideXWidth / sideTexY;
            float zEndTop = zBottomLeft + upperDiffForward + (i + 1) * topSideXWidth / sideTexY;
            float zStartBot = zBottomLeft + lowerDiffForward + i * lowerSideXWidth / sideTexY;
            float zEndBot = zBottomLeft + lowerDiffForward + (i + 1) * lowerSideXWidth / sideTexY;
            PositionTextureVertex iX = new PositionTextureVertex(xTopBackRight - upperDiffX, yBottomLeft, zStartTop, plusXTopFaceU + i * pixelU, sideTopV);
            PositionTextureVertex kX = new PositionTextureVertex(xTopBackRight - upperDiffX, yBottomLeft, zEndTop, plusXTopFaceU + (i + 1) * pixelU, sideTopV);
            PositionTextureVertex jX = new PositionTextureVertex(xTopBackRight - lowerDiffX, yTopFrontLeft, zStartBot, plusXTopFaceU + i * pixelU, sideBottomV);
            PositionTextureVertex hX = new PositionTextureVertex(xTopBackRight - lowerDiffX, yTopFrontLeft, zEndBot, plusXTopFaceU + (i + 1) * pixelU, sideBottomV);
            PositionTextureVertex iY = new PositionTextureVertex(xBottomLeft + upperDiffX, yBottomLeft, zStartTop, baseTopFaceU - i * pixelU, sideTopV);
            PositionTextureVertex kY = new PositionTextureVertex(xBottomLeft + upperDiffX, yBottomLeft, zEndTop, baseTopFaceU - (i + 1) * pixelU, sideTopV);
            PositionTextureVertex jY = new PositionTextureVertex(xBottomLeft + lowerDiffX, yTopFrontLeft, zStartBot, baseTopFaceU - i * pixelU, sideBottomV);
            PositionTextureVertex hY = new PositionTextureVertex(xBottomLeft + lowerDiffX, yTopFrontLeft, zEndBot, baseTopFaceU - (i + 1) * pixelU, sideBottomV);
            this.field_78254_i[planeIndex] = new TexturedQuad(new PositionTextureVertex[]{jX, hX, kX, iX});
            planeIndex++;
            this.field_78254_i[planeIndex] = new TexturedQuad(new PositionTextureVertex[]{iY, kY, hY, jY});
            planeIndex++;
        }
        // This runs only after the array is filled, because the loop touches every element, caps
        // included.
        if (renderer.field_78809_i) {
            for (TexturedQuad quad : this.field_78254_i) {
                quad.func_78235_a();
            }
        }
    }

}
