// Stand-in for JEI's BlankRecipeCategory: an IRecipeCategory that draws no extras.
package mezz.jei.api.recipe;

import net.minecraft.client.Minecraft;

public abstract class BlankRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {
	@Override
	public void drawExtras(Minecraft minecraft) {
	}
}
