// Stand-in for Minecraft's WorldType: the kind of terrain of a world.
package net.minecraft.world;

public class WorldType {
	public static final WorldType field_77137_b = new WorldType("default");
	public static final WorldType field_180272_g = new WorldType("debug_all_block_states");
	private final String name;

	public WorldType(String name) {
		this.name = name;
	}
}
