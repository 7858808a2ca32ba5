// Stand-in for Minecraft's BufferBuilder: records every vertex it is given (position, uv, normal) with the begin mode.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
	public static class Vertex {
		public int mode;
		public double x, y, z, u, v;
		public float nx, ny, nz;
	}

	public boolean drawing;
	public int mode;
	public VertexFormat format;
	public final List<Vertex> vertices = new ArrayList<Vertex>();
	private Vertex next = new Vertex();

	public void func_181668_a(int mode, VertexFormat format) {
		if (drawing)
			throw new IllegalStateException("Already building!");
		drawing = true;
		this.mode = mode;
		this.format = format;
		vertices.clear();
	}

	public BufferBuilder func_181662_b(double x, double y, double z) {
		next.x = x;
		next.y = y;
		next.z = z;
		return this;
	}

	public BufferBuilder func_187315_a(double u, double v) {
		next.u = u;
		next.v = v;
		return this;
	}

	public BufferBuilder func_181663_c(float x, float y, float z) {
		next.nx = x;
		next.ny = y;
		next.nz = z;
		return this;
	}

	/**
	 * Keeps vertex objects and ignores the format, where Minecraft's BufferBuilder writes bytes
	 * laid out by the format.
	 */
	public void func_181675_d() {
		next.mode = mode;
		vertices.add(next);
		next = new Vertex();
	}
}
