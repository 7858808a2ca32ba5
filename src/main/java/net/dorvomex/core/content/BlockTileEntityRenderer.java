/*
 * Client-only annotation, kept at runtime, that marks a type with the TileEntitySpecialRenderer
 * subclass it names through its single value element.
 */
package net.dorvomex.core.content;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Hooks a TileEntity to its custom renderer, or null renderer.
 */

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@SideOnly(Side.CLIENT)
public @interface BlockTileEntityRenderer {
	Class<? extends TileEntitySpecialRenderer> value();
}
