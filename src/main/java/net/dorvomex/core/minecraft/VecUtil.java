package net.dorvomex.core.minecraft;

import java.util.Random;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

/**
 * A helper class that wraps some auxiliary functions for vector/coordinate handling around minecraft utility classes.
 */
public class VecUtil {

	/**
	 * Static helpers only; not to be instantiated.
	 */
	private VecUtil() {}
	
	/**
	 * @param input
	 * The original vector
	 * @param rotation
	 * The angle to rotate around the X axis.
	 * @return
	 * The rotated vector.
	 */
	public static Vec3d rotateAroundX(Vec3d input, float rotation) {
		return input.func_178789_a(rotation);
	}
	

	/**
	 * @param input
	 * The original vector
	 * @param rotation
	 * The angle to rotate around the Y axis.
	 * @return
	 * The rotated vector.
	 */
	public static Vec3d rotateAroundY(Vec3d input, float rotation) {
		return input.func_178785_b(rotation);
	}

	/**
	 * @param input
	 * The original vector
	 * @param rotation
	 * The angle to rotate around the Z axis, in radians.
	 * @return
	 * The rotated vector.
	 */
	public static Vec3d rotateAroundZ(Vec3d input, float rotation) {
		float cos = MathHelper.func_76134_b(rotation);
		float sin = MathHelper.func_76126_a(rotation);
		// Only x and y are mixed through cos and sin; z is copied unchanged.
		double newX =  input.field_72450_a * cos + input.field_72448_b * sin;
		double newY =  input.field_72448_b * cos - input.field_72450_a * sin;
		double newZ =  input.field_72449_c;
		return new Vec3d(newX, newY, newZ);
	}

	/**
	 * Returns a new vector; the input is not modified.
	 */
	public static Vec3d scale(Vec3d input, double scale) {
		return new Vec3d(input.field_72450_a*scale, input.field_72448_b*scale, input.field_72449_c*scale);
	}
	
	/**
	 * 
	 * @param input
	 * @param x X scale
	 * @param y Y scale
	 * @param z Z scale
	 * @return input vector scaled independently.
	 */
	public static Vec3d scale(Vec3d input, double x, double y, double z) {
		return new Vec3d(input.field_72450_a*x, input.field_72448_b*y, input.field_72449_c*z);
	}

	/**
	 * Constructs a new vector from the given block's position.
	 * @param pos
	 * @return
	 */
	public static Vec3d fromBlockPos(BlockPos pos) {
		return new Vec3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	/**
	 * Gets a normal vector, weighted radially.
	 * @param random
	 * @return
	 */
	public static Vec3d randomNormal(Random random){
		Vec3d v;
		// Each try draws every component uniformly in [-1, 1). Tries repeat until func_72433_c is
		// at most 1, so the loop count varies but all randomness comes from the given Random.
		do {
			v = new Vec3d(2*random.nextDouble()-1, 2*random.nextDouble()-1, 2*random.nextDouble()-1);
		}
		while (v.func_72433_c() > 1);
		return v.func_72432_b();
	}
	
	/**
	 * Useful for serializing a Vec3d into a packet.
	 * @param buf
	 * @param vec
	 */
	public static void serializeVec3d(PacketBuffer buf, Vec3d vec) {
		// Writes 24 bytes, x then y then z. unserializeVec3d must read in the same order.
		buf.writeDouble(vec.field_72450_a);
		buf.writeDouble(vec.field_72448_b);
		buf.writeDouble(vec.field_72449_c);
	}


	/**
	 * Counterpart to {@link #serializeVec3d(PacketBuffer, Vec3d)}
	 * @param buf
	 * @return
	 */
	public static Vec3d unserializeVec3d(PacketBuffer buf) {
		// Must stay in x, y, z order to match serializeVec3d.
		double x = buf.readDouble();
		double y = buf.readDouble();
		double z = buf.readDouble();
		return new Vec3d(x,y,z);
	}

}
