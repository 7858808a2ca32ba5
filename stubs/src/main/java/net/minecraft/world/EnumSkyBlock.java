// Stand-in for Minecraft's EnumSkyBlock: the two kinds of light.
package net.minecraft.world;

public enum EnumSkyBlock { SKY, BLOCK }
