/*
 * Stores one axis-aligned box per facing, built from a single north-facing box. The constructor
 * keeps that box for NORTH and a MathUtil.bboxRotation result for every other facing, so
 * boxForFacing is only an array lookup. COVER spans the last sixteenth of the block along z, and
 * SLAB spans the back half.
 */
package net.dorvomex.core.minecraft;

import javax.annotation.Nonnull;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Holds a north-facing bounding box together with its rotations for every other facing.
 */
public class DirectionalBoundingBox {

	public static final DirectionalBoundingBox COVER = new DirectionalBoundingBox(
			new AxisAlignedBB(
					0.0D, 0.0D, 15.0D / 16.0,
					1.0D, 1.0D, 1.0D
			)
	);

	public static final DirectionalBoundingBox SLAB = new DirectionalBoundingBox(
			new AxisAlignedBB(
					0.0D, 0.0D, 0.5D,
					1.0D, 1.0D, 1.0D
			)
	);

	/**
	 * Indexed by func_176745_a of each facing and sized to EnumFacing.values(), so every facing
	 * has a slot.
	 */
	private final AxisAlignedBB[] boxes = new AxisAlignedBB[EnumFacing.values().length];

	public DirectionalBoundingBox(AxisAlignedBB base_box) {
		for (EnumFacing face : EnumFacing.values()) {
			if (face == EnumFacing.NORTH) {
				boxes[face.func_176745_a()] = base_box;
			} else {
				boxes[face.func_176745_a()] = MathUtil.bboxRotation(base_box, face);
			}
		}
	}

	@Nonnull
	public AxisAlignedBB boxForFacing(EnumFacing facing) {
		return boxes[facing.func_176745_a()];
	}
}
