// Stand-in for Minecraft's EntityLiving: a mob, and where it may spawn.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends Entity {
	public enum SpawnPlacementType { ON_GROUND, IN_AIR, IN_WATER }

	public EntityLiving(World world) {
		super(world);
	}
}
