// Stand-in for JEI's IGuiHelper: makes the drawables a category shows.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
	IDrawable createBlankDrawable(int width, int height);

	IDrawable getSlotDrawable();

	IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height);
}
