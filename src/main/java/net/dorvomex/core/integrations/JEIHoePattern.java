/*
 * JEI recipe category that shows a hoe pattern: a hoe slot above an input slot, with an arrow
 * pointing to an output slot on the right. Fixed pixel constants place everything. The constructor
 * builds the blank background, slot and arrow drawables once, setRecipe fills three item slots per
 * recipe, and drawExtras paints slot frames and the arrow over the background.
 */
package net.dorvomex.core.integrations;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeCategory;

import net.dorvomex.core.content.PatternRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class JEIHoePattern extends BlankRecipeCategory<JEIHoeRecipeWrapper> {
	private final IDrawable background;
	private final IDrawable slot;
	private final IDrawable arrow;

	/**
	 * With padding 5 and item size 16, the panel is 74 by 47. The hoe slot sits at (5,5), the
	 * input at (5,26), the arrow at (26,15) and the output at (53,15). (16 - 15) / 2 is 0 in
	 * integer division, which puts the output and arrow rows at 15.
	 */
	private static final int GUI_PAD = 5;
	private static final int GUI_ITEM = 16;
	private static final int ARROW_W = 22;
	private static final int ARROW_H = 15;
	private static final int GUI_INPUT_X = GUI_PAD;
	private static final int GUI_HOE_Y = GUI_PAD;
	private static final int GUI_INPUT_Y = GUI_PAD * 2 + GUI_ITEM;
	private static final int GUI_HEIGHT = GUI_INPUT_Y + GUI_ITEM + GUI_PAD;
	private static final int GUI_OUTPUT_Y = GUI_PAD * 3 + (GUI_ITEM - ARROW_H)/2;
	private static final int GUI_OUTPUT_X = GUI_PAD * 2 + GUI_ITEM + ARROW_W + GUI_INPUT_X;
	private static final int GUI_WIDTH = GUI_OUTPUT_X + GUI_ITEM + GUI_PAD;
    private static final int GUI_ARROW_X = GUI_PAD + GUI_ITEM + GUI_PAD;
	private static final int GUI_ARROW_Y = GUI_PAD * 3 + (GUI_ITEM - ARROW_H)/2;

	private final List<ItemStack> vanillaHoes;

	public JEIHoePattern(IGuiHelper guiHelper) {
		background = guiHelper.createBlankDrawable(GUI_WIDTH, GUI_HEIGHT);

		// Vanilla hoes shown in the tool slot.
		vanillaHoes = hoeItems();

		slot = guiHelper.getSlotDrawable();
		// Takes a 22 by 15 region at (90,35) of the crafting table texture.
		arrow = guiHelper.createDrawable(new ResourceLocation("minecraft", "textures/gui/container/crafting_table.png"), 90, 35, ARROW_W, ARROW_H);
	}

	@Nonnull
	public static List<ItemStack> hoeItems() {
		List<ItemStack> items = new ArrayList<>();
		items.add(new ItemStack(Items.field_151017_I));
		items.add(new ItemStack(Items.field_151018_J));
		items.add(new ItemStack(Items.field_151019_K));
		items.add(new ItemStack(Items.field_151013_M));
		items.add(new ItemStack(Items.field_151012_L));
		return items;
	}

	@Nonnull
	@Override
	public String getUid() {
		// This is the same key the handler returns and that JEIPatterns uses for the crafting
		// items, which ties the three together.
		return PatternRegistry.PATTERN_HOE;
	}

	@Nonnull
	@Override
	public String getTitle() {
		return I18n.func_135052_a("gui.fuzzycore.recipes.tilling");
	}

	@Override
	@Nonnull
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull JEIHoeRecipeWrapper recipeWrapper, @Nonnull IIngredients ingredients) {
		IGuiItemStackGroup slots = recipeLayout.getItemStacks();
		// Slot 0 is the input, 1 the output and 2 the hoe, each placed at its constant. Only 0 and
		// 2 are marked as inputs.
		slots.init(0, true, GUI_INPUT_X, GUI_INPUT_Y);
		slots.init(1, false, GUI_OUTPUT_X, GUI_OUTPUT_Y);
		slots.init(2, true, GUI_INPUT_X, GUI_HOE_Y);

		// This will hold one-element lists
		slots.set(0, ingredients.getInputs(ItemStack.class).get(0));
		slots.set(1, ingredients.getOutputs(ItemStack.class).get(0));

		// This is a multi-element list
		slots.set(2, vanillaHoes);
	}

	@Override
	public void drawExtras(Minecraft minecraft) {
		super.drawExtras(minecraft);
		// Only the input and output get slot frames; the hoe slot is drawn without one.
		slot.draw(minecraft, GUI_INPUT_X, GUI_INPUT_Y);
		slot.draw(minecraft, GUI_OUTPUT_X, GUI_OUTPUT_Y);
		arrow.draw(minecraft, GUI_ARROW_X, GUI_ARROW_Y);
	}

	@Nonnull
	@Override
	public String getModName() {
		return "fuzzycore";
	}
}
