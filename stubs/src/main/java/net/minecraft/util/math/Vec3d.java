// Stand-in for Minecraft's Vec3d: an immutable vector and the operations the code calls.
package net.minecraft.util.math;

public class Vec3d {
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	/** other minus this */
	public Vec3d func_72444_a(Vec3d other) {
		return new Vec3d(other.field_72450_a - field_72450_a, other.field_72448_b - field_72448_b, other.field_72449_c - field_72449_c);
	}

	public Vec3d func_178787_e(Vec3d other) {
		return func_72441_c(other.field_72450_a, other.field_72448_b, other.field_72449_c);
	}

	public Vec3d func_72441_c(double x, double y, double z) {
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public Vec3d func_72431_c(Vec3d v) {
		return new Vec3d(field_72448_b * v.field_72449_c - field_72449_c * v.field_72448_b,
				field_72449_c * v.field_72450_a - field_72450_a * v.field_72449_c,
				field_72450_a * v.field_72448_b - field_72448_b * v.field_72450_a);
	}

	public double func_72433_c() {
		return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
	}

	/** The unit vector, or zero for a (near) zero vector. */
	public Vec3d func_72432_b() {
		double length = func_72433_c();
		return length < 1.0E-4 ? new Vec3d(0, 0, 0) : new Vec3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
	}

	public double func_72436_e(Vec3d v) {
		Vec3d d = func_72444_a(v);
		return d.field_72450_a * d.field_72450_a + d.field_72448_b * d.field_72448_b + d.field_72449_c * d.field_72449_c;
	}

	/** Rotated by the angle (radians) around the X axis. */
	public Vec3d func_178789_a(float angle) {
		double c = Math.cos(angle), s = Math.sin(angle);
		return new Vec3d(field_72450_a, field_72448_b * c + field_72449_c * s, field_72449_c * c - field_72448_b * s);
	}

	/** Rotated by the angle (radians) around the Y axis. */
	public Vec3d func_178785_b(float angle) {
		double c = Math.cos(angle), s = Math.sin(angle);
		return new Vec3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
