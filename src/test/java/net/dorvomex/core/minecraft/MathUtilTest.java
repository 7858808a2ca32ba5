/*
 * Checks the geometry and math helpers against hand-worked values: boxes rotated to each facing,
 * distance into a block, rotation interpolation, sign, picking among ray hits, vector rotation and
 * scaling, random unit vectors drawn from a scripted Random, and vector serialization through a
 * packet buffer.
 */
package net.dorvomex.core.minecraft;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.stream.IntStream;

import org.junit.Test;

import io.netty.buffer.Unpooled;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class MathUtilTest {
	/**
	 * Takes sixteenths as min x, y, z then max x, y, z; for example {0, 15, 0, 16, 16, 16} spans y
	 * from 0.9375 to 1.
	 */
	private static AxisAlignedBB box(int... s) {
		return new AxisAlignedBB(s[0] / 16.0, s[1] / 16.0, s[2] / 16.0, s[3] / 16.0, s[4] / 16.0, s[5] / 16.0);
	}

	private static void assertVec(double x, double y, double z, Vec3d v) {
		assertArrayEquals(new double[] {x, y, z}, new double[] {v.field_72450_a, v.field_72448_b, v.field_72449_c}, 1e-6);
	}

	@Test
	public void boxesRotatePerFacingAndGiveTheDistanceIntoTheBlock() {
		// per facing D U N S W E, in sixteenths: COVER lies against the side opposite the facing
		int[][] cover = {{0, 15, 0, 16, 16, 16}, {0, 0, 0, 16, 1, 16}, {0, 0, 15, 16, 16, 16}, {0, 0, 0, 16, 16, 1}, {15, 0, 0, 16, 16, 16}, {0, 0, 0, 1, 16, 16}};
		// An asymmetric box per facing; row 2 (north) is the one given to the constructor, and
		// every other row is its rotation.
		int[][] odd = {{2, 3, 1, 5, 6, 4}, {11, 10, 1, 14, 13, 4}, {1, 2, 3, 4, 5, 6}, {12, 2, 10, 15, 5, 13}, {3, 2, 12, 6, 5, 15}, {10, 2, 1, 13, 5, 4}};
		// Sixteenths between the block side opposite the facing and the odd north box {1, 2, 3, 4,
		// 5, 6}: DOWN measures from the top, 16 − 5 = 11, and UP from the bottom, giving minY 2.
		int[] into = {11, 2, 10, 3, 12, 1};
		DirectionalBoundingBox rotated = new DirectionalBoundingBox(box(odd[2]));
		for (EnumFacing f : EnumFacing.values()) {
			int i = f.func_176745_a();
			assertEquals(f.name(), box(cover[i]), DirectionalBoundingBox.COVER.boxForFacing(f));
			// SLAB is COVER with its 1 or 15 coordinate moved to 8, making a half block against
			// the same side.
			assertEquals(f.name(), box(IntStream.of(cover[i]).map(v -> v == 1 || v == 15 ? 8 : v).toArray()), DirectionalBoundingBox.SLAB.boxForFacing(f));
			assertEquals(f.name(), box(odd[i]), rotated.boxForFacing(f));
			assertEquals(f.name(), into[i] / 16.0, MathUtil.distanceIntoBlock(box(odd[2]), f), 0);
			// A null box counts as a full block, a distance of 1.
			assertEquals(1, MathUtil.distanceIntoBlock(null, f), 0);
		}
	}

	@Test
	public void rotationTakesTheShorterWaySignsAndRayPick() {
		// 350 to 10 at half goes the short way through 360 rather than back through 180, and the
		// result is not wrapped to 0.
		assertEquals(360, MathUtil.linearInterpolateRotation(350, 10, 0.5f), 0);
		assertEquals(0, MathUtil.linearInterpolateRotation(10, 350, 0.5f), 0);
		// A difference of exactly half a turn (540 and −540 both reduce to 180) runs toward −180,
		// giving −90 at the midpoint.
		assertEquals(-90, MathUtil.linearInterpolateRotation(0, 540, 0.5f), 0);
		assertEquals(-90, MathUtil.linearInterpolateRotation(0, -540, 0.5f), 0);
		// NaN gives 0, and Double.MIN_VALUE, the smallest positive double, gives 1.
		assertArrayEquals(new int[] {-1, 0, 1, -1, 0, 1, -1, 0, 1}, new int[] {MathUtil.sign(-3), MathUtil.sign(0), MathUtil.sign(7),
				MathUtil.sign(-0.5), MathUtil.sign(Double.NaN), MathUtil.sign(Double.MIN_VALUE),
				MathUtil.sign(-2f), MathUtil.sign(0f), MathUtil.sign(0.1f)});
		// the hit nearest the ray's start is the one farthest from its end
		RayTraceResult near = new RayTraceResult(new Vec3d(1, 0, 0), EnumFacing.WEST, null);
		Vec3d end = new Vec3d(5, 0, 0);
		// With the end at x = 5, the hits at x = 3, 1 and 2 lie 2, 4 and 3 away and the null entry
		// is skipped, so the hit at x = 1 is returned; an empty list gives null.
		assertSame(near, MathUtil.raytracePostProcess(Arrays.asList(new RayTraceResult(new Vec3d(3, 0, 0), EnumFacing.WEST, null), null, near, new RayTraceResult(new Vec3d(2, 0, 0), EnumFacing.WEST, null)), end));
		assertNull(MathUtil.raytracePostProcess(Collections.emptyList(), end));
	}

	@Test
	public void vectorsRotateScaleNormalizeAndCrossAPacket() {
		Vec3d v = new Vec3d(1, 2, 3);
		float q = (float) (Math.PI / 2);
		// A quarter turn about X sends (1, 2, 3) to (1, 3, −2); about Y it gives (3, 2, −1), and
		// about Z (2, −1, 3).
		assertVec(1, 3, -2, VecUtil.rotateAroundX(v, q));
		assertVec(3, 2, -1, VecUtil.rotateAroundY(v, q));
		assertVec(2, -1, 3, VecUtil.rotateAroundZ(v, q));
		assertVec(2, 4, 6, VecUtil.scale(v, 2));
		// Per-axis scaling multiplies each component: (1 × −1, 2 × 2, 3 × 3).
		assertVec(-1, 4, 9, VecUtil.scale(v, -1, 2, 3));
		// a draw outside the unit ball is rejected: (0.8, 0.8, 0.8) first, then (0.5, 0, 0)
		Random fixed = new Random() {
			// Each draw d becomes 2d − 1, so 0.9 gives 0.8; (0.8, 0.8, 0.8) has squared length
			// 1.92, above 1, and the accepted (0.5, 0, 0) is normalized to (1, 0, 0).
			final double[] draws = {0.9, 0.9, 0.9, 0.75, 0.5, 0.5};
			int next;

			@Override
			public double nextDouble() {
				return draws[next++];
			}
		};
		assertVec(1, 0, 0, VecUtil.randomNormal(fixed));
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		VecUtil.serializeVec3d(buf, v);
		VecUtil.serializeVec3d(buf, new Vec3d(-0.5, 1e9, 0));
		// Two vectors, each three 8-byte values: 2 × 24 = 48 bytes.
		assertEquals(48, buf.readableBytes());
		assertVec(1, 2, 3, VecUtil.unserializeVec3d(buf));
		assertVec(-0.5, 1e9, 0, VecUtil.unserializeVec3d(buf));
	}
}
