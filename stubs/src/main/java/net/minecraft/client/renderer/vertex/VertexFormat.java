// Stand-in for Minecraft's VertexFormat: a named layout of vertex data.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
	public final String name;

	public VertexFormat(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
