// Stand-in for Minecraft's Blocks: the vanilla blocks the code names, registered with their items under vanilla names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", new Block().func_149713_g(0), false);
	/**
	 * Dirt, farmland and leaves are plain Block instances here, unlike Minecraft, which gives each
	 * its own Block subclass.
	 */
	public static final Block field_150346_d = register("dirt", new Block(), true);
	public static final Block field_150458_ak = register("farmland", new Block(), true);
	public static final Block field_150364_r = register("log", new BlockLog(), true);
	public static final Block field_150363_s = register("log2", new BlockLog(), true);
	public static final Block field_150362_t = register("leaves", new Block().func_149713_g(1), true);
	public static final Block field_150361_u = register("leaves2", new Block().func_149713_g(1), true);

	private static Block register(String name, Block block, boolean withItem) {
		block.func_149663_c(name).setRegistryName(name);
		ForgeRegistries.BLOCKS.register(block);
		if (withItem) ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(name));
		return block;
	}
}
