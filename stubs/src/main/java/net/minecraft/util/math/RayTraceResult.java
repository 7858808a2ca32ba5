// Stand-in for Minecraft's RayTraceResult: where a ray hit a block.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
	public Vec3d field_72307_f;
	public EnumFacing field_178784_b;
	private final BlockPos blockPos;

	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
		field_72307_f = hitVec;
		field_178784_b = side;
		blockPos = pos;
	}
}
