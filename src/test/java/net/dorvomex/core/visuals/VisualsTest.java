/*
 * Renders ModelRendererAdvanced shapes through the Tessellator, which collects vertices in its
 * drawn list, and checks vertex counts, bounding boxes, texture rectangles and that each face
 * points outward. draw, box, uv and outward are the helpers every test shares; draw clears the
 * list first, so each result holds one render only. Most shape tests run twice, unmirrored and
 * mirrored. The last two tests render the female biped model directly and through RenderGeneric
 * and compare its total vertex count.
 */
package net.dorvomex.core.visuals;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.BufferBuilder.Vertex;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class VisualsTest {
	static final Tessellator T = Tessellator.func_178181_a();
	/**
	 * NaN never equals any y, so box tests for it explicitly and then takes every vertex.
	 */
	static final double ALL = Double.NaN;
	static final boolean[] MIRROR = {false, true};

	static List<Vertex> draw(ModelRenderer r) {
		T.drawn.clear();
		r.func_78785_a(1F);
		return new ArrayList<Vertex>(T.drawn);
	}

	static ModelRendererAdvanced part(boolean mirror) {
		// Texture offset u 8, v 4 for every part; the expected texture rectangles below start from
		// it.
		ModelRendererAdvanced r = new ModelRendererAdvanced(new ModelBase() {}, 8, 4);
		r.field_78809_i = mirror;
		return r;
	}

	// Min x y z, max x y z of the vertices at height y (all when NaN).
	static double[] box(List<Vertex> vs, double y) {
		// Starts at ±1e9 so the first matching vertex sets every bound; with no match the
		// sentinels come back unchanged.
		double[] b = {1e9, 1e9, 1e9, -1e9, -1e9, -1e9};
		for (Vertex v : vs)
			if (Double.isNaN(y) || v.y == y)
				for (int i = 0; i < 3; i++) {
					double p = i == 0 ? v.x : i == 1 ? v.y : v.z;
					b[i] = Math.min(b[i], p);
					b[i + 3] = Math.max(b[i + 3], p);
				}
		return b;
	}

	// Min u, v, max u, v in pixels of a 64x32 texture.
	static double[] uv(List<Vertex> vs) {
		double[] b = {1e9, 1e9, -1e9, -1e9};
		for (Vertex v : vs) {
			b[0] = Math.min(b[0], v.u * 64);
			b[1] = Math.min(b[1], v.v * 32);
			b[2] = Math.max(b[2], v.u * 64);
			b[3] = Math.max(b[3], v.v * 32);
		}
		return b;
	}

	static void eq(double[] expected, double[] actual) {
		assertArrayEquals(expected, actual, 1e-5);
	}

	// Every quad (or triangle) has its normal pointing away from the shape's middle.
	static void outward(List<Vertex> vs) {
		double[] b = box(vs, ALL);
		// Mode 4 is GL_TRIANGLES, three vertices per face; any other mode is read as quads of
		// four.
		int n = vs.get(0).mode == 4 ? 3 : 4;
		for (int i = 0; i < vs.size(); i += n) {
			double d = 0;
			for (Vertex v : vs.subList(i, i + n))
				d += v.nx * (v.x - (b[0] + b[3]) / 2) + v.ny * (v.y - (b[1] + b[4]) / 2) + v.nz * (v.z - (b[2] + b[5]) / 2);
			assertTrue("face " + i / n + " faces inward", d > 0);
		}
	}

	@Test
	public void boxGrowsPerAxisShiftsSideTextureAndMovesItsVertices() {
		for (boolean mirror : MIRROR) {
			ModelRendererAdvanced r = part(mirror);
			r.addBox(0, 0, 0, 4, 2, 6, 0.5F, 1F, 0F, 3);
			List<Vertex> vs = draw(r);
			assertEquals(24, vs.size());
			// The 4 × 2 × 6 box grows by 0.5 in x, by 1 in y and not at all in z: x runs -0.5 to
			// 4.5 and y -1 to 3.
			eq(new double[] {-.5, -1, 0, 4.5, 3, 6}, box(vs, ALL));
			outward(vs);
			// From the offset 8, 4 with depth 6, the side face spans u 8–14 and would cover v
			// 10–12; the final argument 3 moves it to v 13–15.
			eq(new double[] {8, 13, 14, 15}, uv(vs.subList(4, 8)));
			// The top face keeps its usual place: u 14–18, v 4–10.
			eq(new double[] {14, 4, 18, 10}, uv(vs.subList(8, 12)));
		}
		ModelRendererAdvanced r = part(false);
		ModelBoxAdv b = r.genBox(0, 0, 0, 2, 2, 2);
		// genBox only builds the box; nothing is drawn until addPrimitive adds it.
		assertEquals(0, draw(r).size());
		b.applyRotation((float)Math.PI / 2, (float)Math.PI / 2, 0);
		b.applyTranslation(1, 0, 0);
		b.applyScale(2, 1, 1);
		r.addPrimitive(b);
		eq(new double[] {-2, 0, -2, 2, 2, 0}, box(draw(r), ALL));
	}

	@Test
	public void trapezoidInsetsOneFaceAndCutsItsSidesIntoTextureColumns() {
		for (boolean mirror : MIRROR)
			for (int y = 0; y <= 4; y += 4) {
				ModelRendererAdvanced r = part(mirror);
				r.addTrapezoid(0, 0, 0, 8, 4, 6, 0F, y == 0 ? 2 : -2);
				List<Vertex> vs = draw(r);
				// Two full faces plus one quad per unit of each side length, 2 × (8 + 6) = 28, at
				// 4 vertices each: 120 vertices.
				assertEquals(4 * (2 + 2 * (8 + 6)), vs.size());
				// The inset of 2 makes the face at y span x 2–6 and z 2–4, while the opposite face
				// keeps the full 8 × 6.
				eq(new double[] {2, y, 2, 6, y, 4}, box(vs, y));
				eq(new double[] {0, 4 - y, 0, 8, 4 - y, 6}, box(vs, 4 - y));
				outward(vs);
			}
		ModelRendererAdvanced r = part(false);
		r.addTrapezoid(0, 0, 0, 8, 4, 6, 0F, 2, 2, 5);
		List<Vertex> vs = draw(r);
		// The extra arguments reduce the side columns to 2 × (6 + 4) = 20, and each column is 1
		// pixel wide in u and covers v 13–17.
		assertEquals(4 * (2 + 2 * (6 + 4)), vs.size());
		for (int i = 8; i < vs.size(); i += 4) {
			double[] t = uv(vs.subList(i, i + 4));
			eq(new double[] {1, 13, 17}, new double[] {t[2] - t[0], t[1], t[3]});
		}
	}

	@Test
	public void sheetsSpanTheirTextureAlongTheirAxes() {
		ModelRendererAdvanced r = part(false);
		r.addSheet(1, 2, 3, 4, 2, 1, 0, 0, 2, 1, (float)Math.PI / 2, 0.5F);
		r.addSheet(1, 2, 3, 2, 3, 0, 0, 2, 0, 1, 0, 4, 1);
		List<Vertex> vs = draw(r);
		// Two sheets of one quad each.
		assertEquals(8, vs.size());
		eq(new double[] {1, -2.5, 2.5, 1, 2.5, 5.5}, box(vs.subList(0, 4), ALL));
		eq(new double[] {10, 5, 14, 7}, uv(vs.subList(0, 4)));
		eq(new double[] {1, 1, 1, 1, 6, 9}, box(vs.subList(4, 8), ALL));
		eq(new double[] {12, 5, 14, 8}, uv(vs.subList(4, 8)));
	}

	@Test
	public void octahedronDrawsEightOutwardTrianglesBetweenItsTips() {
		for (boolean mirror : MIRROR) {
			ModelRendererAdvanced r = part(mirror);
			r.addOctahedron(0, 0, 0, 4, 2, 6, 1F);
			int draws = T.draws;
			List<Vertex> vs = draw(r);
			// Each triangle is its own draw call: 8 draws of 3 vertices.
			assertEquals(8, T.draws - draws);
			assertEquals(24, vs.size());
			// Bounds of 0–4, 0–2 and 0–6 grown by 1 on every side.
			eq(new double[] {-1, -1, -1, 5, 3, 7}, box(vs, ALL));
			outward(vs);
			for (Vertex v : vs) {
				assertEquals(4, v.mode);
				// Every vertex lies on exactly two of the centre planes x 2, y 1, z 3, so each one
				// is a tip on an axis through the centre.
				assertEquals(2, (v.x == 2 ? 1 : 0) + (v.y == 1 ? 1 : 0) + (v.z == 3 ? 1 : 0));
			}
		}
	}

	@Test
	public void femaleBipedHangsItsSkirtFromTheTorsoCopiesThePoseAndDrawsEachPart() {
		ModelFemaleBiped d = new ModelFemaleBiped(), g = new ModelFemaleBiped(2, 3, 10);
		// The default skirt spans x -8 to 8 and y 8 to 12, and its top ring at y 8 matches the
		// torso's 8 × 4 footprint.
		eq(new double[] {-8, 8, -6, 8, 12, 6}, box(draw(d.mSkirtModel), ALL));
		eq(new double[] {-4, 8, -2, 4, 8, 2}, box(draw(d.mSkirtModel), 8));
		eq(new double[] {-7, 10, -5, 7, 12, 5}, box(draw(g.mSkirtModel), ALL));
		eq(new double[] {-4, 10, -2, 4, 10, 2}, box(draw(g.mSkirtModel), 10));
		eq(new double[] {-4, 0, -2, 4, 10, 2}, box(draw(g.mTorsoModel), ALL));

		ModelRenderer[] from = {d.field_78116_c, d.field_78116_c, d.field_178723_h, d.field_178724_i, d.field_178721_j, d.field_178722_k};
		ModelRenderer[] to = {d.mHeadModel, d.mHeadCoverModel, d.mRightArmModel, d.mLeftArmModel, d.mRightLegModel, d.mLeftLegModel};
		for (int i = 0; i < 6; i++)
			from[i].field_78796_g = from[i].field_78808_h = i + 1;
		d.func_78087_a(1F, 1F, 0F, 30F, 20F, 0.0625F, null);
		for (int i = 0; i < 6; i++)
			assertArrayEquals(new float[] {from[i].field_78795_f, from[i].field_78796_g, from[i].field_78808_h},
					new float[] {to[i].field_78795_f, to[i].field_78796_g, to[i].field_78808_h}, 0F);
		// After the pose call the left leg's x rotation is non-zero, so the compared values are
		// not just defaults.
		assertNotEquals(0F, d.mLeftLegModel.field_78795_f, 0F);

		T.drawn.clear();
		d.func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 1F);
		// Seven 24-vertex boxes plus 26 quads: 168 + 104 = 272 vertices.
		assertEquals(7 * 24 + 26 * 4, T.drawn.size());
		eq(new double[] {-8, -8.5, -6, 8, 12, 6}, box(T.drawn, ALL));
	}

	@Test
	public void renderGenericBindsItsTextureAndDrawsItsModel() {
		RenderManager m = new RenderManager();
		T.drawn.clear();
		new RenderGeneric(m, new ModelFemaleBiped(), "dorvo:textures/entity/maid.png").func_76986_a(new EntityLiving(null), 0, 0, 0, 0F, 0F);
		// The domain and path come from splitting the texture name at the colon.
		assertEquals(new ResourceLocation("dorvo", "textures/entity/maid.png"), m.boundTexture);
		assertEquals(7 * 24 + 26 * 4, T.drawn.size());
	}
}
