/*
 * Builds one ModelResourceLocation at construction and returns it for every state passed in. For
 * mod "mymod", name "pipe" and variant "all", that is mymod:pipe#all. The IBlock constructor
 * always uses the block's name with variant "all".
 */
package net.dorvomex.core.content;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A StateMapper that maps every block state of a block to one fixed model location
 */
@SideOnly(Side.CLIENT)
public class BlockVariantStripper extends StateMapperBase {
	private final ModelResourceLocation fixedLocation;

	public BlockVariantStripper(String mod, String name, String variant)
	{
		fixedLocation = new ModelResourceLocation(mod+":"+name, variant);
	}

	public BlockVariantStripper(String mod, IBlock info) {
		this(mod, info.getName(), "all");
	}

	@Override
	protected ModelResourceLocation func_178132_a(IBlockState state) {
		return fixedLocation;
	}
}
