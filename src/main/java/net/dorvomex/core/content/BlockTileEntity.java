/*
 * Runtime annotation on a block class that names its tile entity class; doPreInitCommon registers
 * that class without asking the block.
 */
package net.dorvomex.core.content;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraft.tileentity.TileEntity;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface BlockTileEntity {
	Class<? extends TileEntity> value();
}
