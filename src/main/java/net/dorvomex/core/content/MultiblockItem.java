/*
 * ItemBlock whose func_77647_b returns its input unchanged, and whose func_77667_c appends "."
 * plus the block's getSubName for the stack's func_77952_i. The block must implement IMultiblock,
 * or the cast fails.
 */
package net.dorvomex.core.content;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class MultiblockItem extends ItemBlock
{
	public MultiblockItem(Block block)
	{
		super(block);
		this.func_77656_e(0);
		this.func_77627_a(true);
	}

	@Override
	public int func_77647_b(int meta) {
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return super.func_77667_c(stack) + "." + ((IMultiblock)this.field_150939_a).getSubName(stack.func_77952_i());
	}
}
