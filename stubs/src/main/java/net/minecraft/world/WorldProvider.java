// Stand-in for Minecraft's WorldProvider: the dimension's kind (here one with sky light).
package net.minecraft.world;

public class WorldProvider {
	public boolean func_191066_m() {
		return true;
	}
}
