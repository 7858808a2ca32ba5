// Stand-in for authlib's MinecraftProfileTexture: a player texture's address and hash.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
	public enum Type { SKIN, CAPE, ELYTRA }

	private final String url;

	public MinecraftProfileTexture(String url) {
		this.url = url;
	}

	public String getHash() {
		return url.substring(url.lastIndexOf('/') + 1);
	}
}
