/*
 * Static helpers: wrap-aware angle interpolation, face and box math for shapes inside a unit
 * block, sign tests, and picking one hit from a list of ray-trace results.
 */
package net.dorvomex.core.minecraft;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/** Holds general-purpose mathematical functions **/
public class MathUtil {
	public static float linearInterpolateRotation(float first, float target, float fraction) {
		// The difference is wrapped into [-180, 180) so interpolation takes the short way round:
		// first 350, target 10 gives diff -340 then 20, and fraction 0.5 returns 360, which is not
		// wrapped back into range.
		float diff = target - first;
		while (diff < -180) diff += 360;
		while (diff >= 180) diff -= 360;
		
		return first + diff * fraction;		
	}
	
	public static double distanceIntoBlock(AxisAlignedBB boundingBox, EnumFacing direction) { 
		// A missing box counts as 1.
		if (boundingBox == null) {
			return 1;
		}
		
		// Stupid general purpose intercept that handles NULL bounding boxes
		switch (direction) {
		// Coordinates are assumed to lie in 0..1; for EAST, UP and SOUTH one box coordinate is
		// returned as is, for the other faces its complement, so 0.25 under WEST gives 0.75.
		case EAST:
			return 0 + boundingBox.field_72340_a;

		case WEST:
			return 1 - boundingBox.field_72336_d;
			
		case DOWN:
			return 1 - boundingBox.field_72337_e;
			
		case UP:
			return 0 + boundingBox.field_72338_b;
			
		case SOUTH:
			return 0 + boundingBox.field_72339_c;
			
		case NORTH:
		default:
			return 1 - boundingBox.field_72334_f;
		}
	}
	
	/** Takes a BoundingBox representing a block's bounds facing NORTH and returns 
	 *  another BoundingBox showing the rotated block bounds 
	 */
	public static AxisAlignedBB bboxRotation(AxisAlignedBB north, EnumFacing direction) {
		// Each non-north case swaps axes and mirrors values as 1 - v, which keeps the box inside a
		// unit block; NORTH and the default return the same instance.
		switch (direction) {
		case EAST:
			return new AxisAlignedBB(
					1 - north.field_72334_f,
					north.field_72338_b,
					north.field_72340_a,
					1 - north.field_72339_c,
					north.field_72337_e,
					north.field_72336_d);

		case WEST:
			return new AxisAlignedBB(
					north.field_72334_f,
					north.field_72338_b,
					1 - north.field_72336_d,
					north.field_72339_c,
					north.field_72337_e,
					1 - north.field_72340_a);
			
		case DOWN:
			return new AxisAlignedBB(
					north.field_72338_b,
					north.field_72339_c,
					north.field_72340_a,
					north.field_72337_e,
					north.field_72334_f,
					north.field_72336_d);
			
		case UP:
			return new AxisAlignedBB(
					1 - north.field_72338_b,
					1 - north.field_72339_c,
					north.field_72340_a,
					1 - north.field_72337_e,
					1 - north.field_72334_f,
					north.field_72336_d);
			
		case SOUTH:
			return new AxisAlignedBB(
					1 - north.field_72336_d,
					north.field_72338_b,
					1 - north.field_72339_c,
					1 - north.field_72340_a,
					north.field_72337_e,
					1 - north.field_72334_f);
			
		case NORTH:
		default:
			return north;
		}
	}
	
	public static int sign(int v) {
		if (v < 0) return -1;
		if (v > 0) return 1;
		return 0;
	}
	
	/**
	 * NaN gives 0 here and in the float overload, since both comparisons are false.
	 */
	public static int sign(double v) {
		if (v < 0) return -1;
		if (v > 0) return 1;
		return 0;
	}
	
	public static int sign(float v) {
		if (v < 0) return -1;
		if (v > 0) return 1;
		return 0;
	}

	@Nullable
	public static RayTraceResult raytracePostProcess(List<RayTraceResult> collisions, Vec3d end) {
		// Returns the result with the largest func_72436_e value between its field_72307_f and
		// end; the strict > keeps the earlier of two equal results, a value of 0 is never chosen,
		// and an empty or all-null list yields null.
		RayTraceResult farthest = null;
		double farthestDistanceSq = 0.0D;

		for (RayTraceResult result : collisions) {
			if (result == null)
				continue; // in case there's something null, skip it - don't want an NPE
			double distanceSq = result.field_72307_f.func_72436_e(end);
			if (distanceSq > farthestDistanceSq) {
				farthest = result;
				farthestDistanceSq = distanceSq;
			}
		}

		return farthest;
	}	
}
