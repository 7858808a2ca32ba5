// Stand-in for JEI's IDrawable: a sized thing drawn at a position.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable {
	int getWidth();

	int getHeight();

	void draw(Minecraft minecraft, int x, int y);
}
