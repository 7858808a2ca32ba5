// Stand-in for JEI's runtime: creates the plugins, keeps what they register and lays out each recipe once.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JeiRuntime {
	public final Registry registry = new Registry();
	/** One per shown recipe, in the order the recipes were added. */
	public final List<Layout> layouts = new ArrayList<>();

	public static JeiRuntime start(List<Class<?>> pluginClasses) {
		JeiRuntime rt = new JeiRuntime();
		for (Class<?> c : pluginClasses) {
			IModPlugin p;
			try {
				p = (IModPlugin) c.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("JEI: cannot create plugin " + c.getName(), e);
			}
			p.register(rt.registry);
		}
		for (Object recipe : rt.registry.recipes) {
			IRecipeHandler h = rt.registry.handlers.stream().filter(x -> x.getRecipeClass().isInstance(recipe)).findFirst().orElse(null);
			if (h == null || !h.isRecipeValid(recipe)) {
				System.out.println("JEI: no valid handler for " + recipe);
				continue;
			}
			String uid = h.getRecipeCategoryUid(recipe);
			IRecipeCategory cat = rt.registry.categories.stream().filter(x -> x.getUid().equals(uid)).findFirst().orElse(null);
			if (cat == null) {
				System.out.println("JEI: no category " + uid);
				continue;
			}
			IRecipeWrapper w = h.getRecipeWrapper(recipe);
			Ingredients ing = new Ingredients();
			w.getIngredients(ing);
			Layout l = new Layout(recipe, cat);
			cat.setRecipe(l, w, ing);
			Minecraft mc = Minecraft.func_71410_x();
			cat.getBackground().draw(mc, 0, 0);
			cat.drawExtras(mc);
			rt.layouts.add(l);
			StringBuilder sb = new StringBuilder("JEI: category " + cat.getTitle() + ":");
			l.stacks.slots.forEach((i, s) -> sb.append(" slot ").append(i).append(' ').append(s.stacks));
			System.out.println(sb);
		}
		return rt;
	}

	public static class Registry implements IModRegistry {
		public final Map<ItemStack, List<String>> descriptions = new LinkedHashMap<>();
		public final List<IRecipeCategory> categories = new ArrayList<>();
		public final List<IRecipeHandler> handlers = new ArrayList<>();
		public final List<Object> recipes = new ArrayList<>();
		/** Category uid to its crafting items. */
		public final Map<String, List<ItemStack>> craftingItems = new LinkedHashMap<>();
		public final Helpers helpers = new Helpers();

		@Override
		public void addDescription(ItemStack stack, String... descriptionKeys) {
			descriptions.computeIfAbsent(stack, k -> new ArrayList<>()).addAll(Arrays.asList(descriptionKeys));
		}

		@Override
		public void addRecipeCategories(IRecipeCategory... c) {
			categories.addAll(Arrays.asList(c));
		}

		@Override
		public void addRecipeHandlers(IRecipeHandler... h) {
			handlers.addAll(Arrays.asList(h));
		}

		@Override
		public void addRecipes(Collection<?> r) {
			recipes.addAll(r);
		}

		@Override
		public void addRecipeCategoryCraftingItem(ItemStack stack, String... categoryUids) {
			for (String uid : categoryUids) {
				craftingItems.computeIfAbsent(uid, k -> new ArrayList<>()).add(stack);
			}
		}

		@Override
		public IJeiHelpers getJeiHelpers() {
			return helpers;
		}
	}

	public static class Helpers implements IJeiHelpers, IGuiHelper {
		@Override
		public IGuiHelper getGuiHelper() {
			return this;
		}

		@Override
		public IDrawable createBlankDrawable(int width, int height) {
			return new Drawable(null, 0, 0, width, height);
		}

		@Override
		public IDrawable getSlotDrawable() {
			// Has no texture in this stub, where JEI's slot drawable shows the standard slot
			// picture.
			return new Drawable(null, 0, 0, 18, 18);
		}

		@Override
		public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
			return new Drawable(texture, u, v, width, height);
		}
	}

	/** A drawable of a given size; remembers where it was last drawn (x, y; -1 if never). */
	public static class Drawable implements IDrawable {
		public final ResourceLocation texture;
		public final int u, v, width, height;
		public int x = -1, y = -1;

		public Drawable(ResourceLocation texture, int u, int v, int width, int height) {
			this.texture = texture;
			this.u = u;
			this.v = v;
			this.width = width;
			this.height = height;
		}

		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}

		@Override
		public void draw(Minecraft minecraft, int x, int y) {
			// Only records x and y in this stub; JEI's texture drawables render their image here.
			this.x = x;
			this.y = y;
		}
	}

	public static class Ingredients implements IIngredients {
		public final Map<Class<?>, List> inputs = new LinkedHashMap<>(), outputs = new LinkedHashMap<>();

		@Override
		public <T> void setInput(Class<T> type, T input) {
			inputs.put(type, Collections.singletonList(Collections.singletonList(input)));
		}

		@Override
		public <T> void setOutput(Class<T> type, T output) {
			outputs.put(type, Collections.singletonList(Collections.singletonList(output)));
		}

		@Override
		public <T> List<List<T>> getInputs(Class<T> type) {
			return inputs.getOrDefault(type, Collections.emptyList());
		}

		@Override
		public <T> List<List<T>> getOutputs(Class<T> type) {
			return outputs.getOrDefault(type, Collections.emptyList());
		}
	}

	public static class Layout implements IRecipeLayout {
		public final Object recipe;
		public final IRecipeCategory category;
		public final Stacks stacks = new Stacks();

		public Layout(Object recipe, IRecipeCategory category) {
			this.recipe = recipe;
			this.category = category;
		}

		@Override
		public IGuiItemStackGroup getItemStacks() {
			return stacks;
		}
	}

	public static class Stacks implements IGuiItemStackGroup {
		/** Slot index to slot, in index order. */
		public final Map<Integer, Slot> slots = new TreeMap<>();

		@Override
		public void init(int slot, boolean input, int x, int y) {
			slots.put(slot, new Slot(input, x, y));
		}

		@Override
		public void set(int slot, ItemStack stack) {
			set(slot, Collections.singletonList(stack));
		}

		@Override
		public void set(int slot, List<ItemStack> stacks) {
			Slot s = slots.get(slot);
			if (s == null) {
				throw new IllegalArgumentException("slot " + slot + " not initialised");
			}
			s.stacks.clear();
			s.stacks.addAll(stacks);
		}
	}

	public static class Slot {
		public final boolean input;
		public final int x, y;
		public final List<ItemStack> stacks = new ArrayList<>();

		public Slot(boolean input, int x, int y) {
			this.input = input;
			this.x = x;
			this.y = y;
		}
	}
}
