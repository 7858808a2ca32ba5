// Stand-in for Minecraft's Tessellator: one BufferBuilder; its draw moves the buffer's vertices into a list a caller can read (and clear).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final BufferBuilder buffer = new BufferBuilder();
	public final List<BufferBuilder.Vertex> drawn = new ArrayList<BufferBuilder.Vertex>();
	public int draws;

	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	public BufferBuilder func_178180_c() {
		return buffer;
	}

	public void func_78381_a() {
		if (!buffer.drawing)
			throw new IllegalStateException("Not building!");
		buffer.drawing = false;
		drawn.addAll(buffer.vertices);
		buffer.vertices.clear();
		draws++;
	}
}
