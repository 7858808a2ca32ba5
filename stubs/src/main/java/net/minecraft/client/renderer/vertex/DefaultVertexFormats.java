// Stand-in for Minecraft's DefaultVertexFormats: the position/texture/normal format of the old model code.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	public static final VertexFormat field_181703_c = new VertexFormat("OLDMODEL_POSITION_TEX_NORMAL");
}
