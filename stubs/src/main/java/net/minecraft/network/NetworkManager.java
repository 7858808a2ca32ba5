// Stand-in for Minecraft's NetworkManager: a connection (nothing is sent through it here).
package net.minecraft.network;

public class NetworkManager {
}
