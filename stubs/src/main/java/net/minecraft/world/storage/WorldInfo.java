// Stand-in for Minecraft's WorldInfo: a world's name and terrain type.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo {
	private final String levelName;
	private final WorldType terrainType;

	public WorldInfo(String levelName, WorldType terrainType) {
		this.levelName = levelName;
		this.terrainType = terrainType;
	}

	public String func_76065_j() {
		return levelName;
	}

	public WorldType func_76067_t() {
		return terrainType;
	}
}
