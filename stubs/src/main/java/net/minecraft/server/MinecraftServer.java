// Stand-in for Minecraft's MinecraftServer: the server and its worlds.
package net.minecraft.server;

import net.minecraft.world.WorldServer;

public class MinecraftServer {
	public WorldServer[] field_71305_c;
}
