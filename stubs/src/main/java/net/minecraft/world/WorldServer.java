// Stand-in for Minecraft's WorldServer: a world of the server.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World {
	public WorldServer(WorldInfo info) {
		super(info, false);
	}
}
