// Stand-in for Minecraft's StateMapperBase: maps each state of a block through func_178132_a.
package net.minecraft.client.renderer.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase implements IStateMapper {
	@Override
	public Map<IBlockState, ModelResourceLocation> func_178130_a(Block block) {
		Map<IBlockState, ModelResourceLocation> locations = new LinkedHashMap<>();
		// Maps only the default state; Minecraft's StateMapperBase maps every valid state.
		locations.put(block.func_176223_P(), func_178132_a(block.func_176223_P()));
		return locations;
	}

	protected abstract ModelResourceLocation func_178132_a(IBlockState state);
}
