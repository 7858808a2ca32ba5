/*
 * Drives BlockRegisterHelper through the mod's start order and asserts what lands in the host
 * registries: items, tile entities, ore names, renderers, item models, mesh definitions and state
 * mappers. start() registers four blocks, marks one as a fluid block, strips the variants of
 * another and scans an item holder class; it then runs preInit, posts the item registry and model
 * events, and runs init. instantiate picks a client or server subclass by side, so each body runs
 * on the matching side through Game.run. The fixture blocks, enum and items below each carry one
 * of the traits whose handling is checked, including one block that carries several at once to
 * settle which one wins.
 */
package net.dorvomex.core.content;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import net.dorvomex.core.Game;
import net.dorvomex.core.forge.ForgeMod;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

public class BlockRegisterHelperTest {
	@Test
	public void clientHelperRegistersItemsTileEntitiesOresAndBindsRenderers() throws Exception {
		Game.run(true, Registration.class);
	}

	@Test
	public void clientHelperRegistersModelsMultiItemEnumFirstFluidsByMesh() throws Exception {
		Game.run(true, Models.class);
	}

	@Test
	public void serverHelperOnServerAndRefusals() throws Exception {
		Game.run(false, Server.class);
	}

	@Test
	public void multiblockItemNamesEachDamageThroughItsBlockAndKeepsIt() {
		// The name is built from the block's getSubName, so damage 7 gives "tile.multi.sub7", and
		// the stack keeps damage 7.
		MultiblockItem item = new MultiblockItem(MULTI);
		ItemStack stack = new ItemStack(item, 1, 7);
		assertEquals("tile.multi.sub7", stack.func_77977_a());
		assertEquals(7, stack.func_77960_j());
		assertTrue(item.func_77614_k());
	}

	/**
	 * Each Game.run reloads this class inside the game loader, so every body gets its own copies
	 * of these fixture blocks and of Custom's counter.
	 */
	static final Plain PLAIN = new Plain("plain", null), FLUID = new Plain("fluid", null);
	static final Multi MULTI = new Multi();
	static final Custom CUSTOM = new Custom();

	/** The mod's side: preInit, then the host's item and model events, then init. */
	static BlockRegisterHelper start() {
		BlockRegisterHelper h = BlockRegisterHelper.instantiate("Demo");
		// Each block is passed both as the block and as its IBlock description; FLUID is then also
		// marked as a fluid block.
		for (Plain b : new Plain[] {PLAIN, MULTI, CUSTOM, FLUID}) h.register(b, b);
		h.registerBlockWithFluidItem(FLUID);
		// After this, the state mapper for PLAIN maps its states to "demo:plain#all", as checked
		// in Models.
		h.stripVariants(PLAIN, PLAIN);
		// Scanning ModItems registers GEM and DUST as demo:gem and demo:dust and passes over the
		// String field NOT_AN_ITEM.
		h.registerItemClass(ModItems.class);
		h.doPreInitCommon();
		h.doPreInitClient();
		// Items are registered on this event, after preInit; the mod id "Demo" appears lower-cased
		// in every registry name, as in demo:plain.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		h.doInitCommon();
		h.doInitClient();
		return h;
	}

	/**
	 * Exactly one stack must sit under the ore name, and it must be GEM at the given damage; Gem
	 * maps damage 0 to gemRed and 3 to gemBlue.
	 */
	static void assertOre(String name, int damage) {
		assertEquals(1, OreDictionary.getOres(name).size());
		assertSame(ModItems.GEM, OreDictionary.getOres(name).get(0).func_77973_b());
		assertEquals(damage, OreDictionary.getOres(name).get(0).func_77952_i());
	}

	static String models(Block block) {
		return String.valueOf(ModelLoader.ITEM_MODELS.get(Item.func_150898_a(block)));
	}

	static class Registration implements Runnable {
		@Override
		public void run() {
			assertEquals(BlockRegisterHelperClient.class, start().getClass());
			// A block without an item class gets a plain ItemBlock, while MULTI's declared
			// MultiblockItem class is constructed for it.
			assertSame(ItemBlock.class, Item.func_150898_a(PLAIN).getClass());
			assertSame(MultiblockItem.class, Item.func_150898_a(MULTI).getClass());
			assertSame(Item.func_150898_a(PLAIN), ForgeRegistries.ITEMS.getValue(new ResourceLocation("demo:plain")));
			assertSame(ModItems.GEM, ForgeRegistries.ITEMS.getValue(new ResourceLocation("demo:gem")));
			assertSame(ModItems.DUST, ForgeRegistries.ITEMS.getValue(new ResourceLocation("demo:dust")));
			Map<String, Class<?>> tiles = new HashMap<>();
			// Ids take the form "<modid>_<simple class name>". TileA comes from MULTI's
			// @BlockTileEntity and TileC from CUSTOM's provider; TileB, which MULTI's provider
			// would create, is absent, so the annotation wins over the provider.
			tiles.put("demo_TileA", TileA.class);
			tiles.put("demo_TileC", TileC.class);
			assertEquals(tiles, GameRegistry.TILE_ENTITIES);
			assertOre("gemRed", 0);
			assertOre("gemBlue", 3);
			// Only TileA carries @BlockTileEntityRenderer, so it alone gets a renderer, an
			// instance of RendA.
			assertEquals(Collections.singleton(TileA.class), ClientRegistry.RENDERERS.keySet());
			assertTrue(ClientRegistry.RENDERERS.get(TileA.class) instanceof RendA);
		}
	}

	static class Models implements Runnable {
		@Override
		public void run() {
			start();
			// Without an enum an item gets one model at damage 0; with @MultiItemEnum(Color) it
			// gets one per constant at that constant's getID, named with the lower-cased constant
			// name: 2 gives dust_red and 5 gives dust_blue.
			assertEquals("{0=demo:gem#inventory}", String.valueOf(ModelLoader.ITEM_MODELS.get(ModItems.GEM)));
			assertEquals("{2=demo:dust_red#inventory, 5=demo:dust_blue#inventory}", String.valueOf(ModelLoader.ITEM_MODELS.get(ModItems.DUST)));
			assertEquals("{0=demo:plain#inventory}", models(PLAIN));
			// MULTI has both the enum and ICustomAssets; the enum wins, since Multi.registerAssets
			// fails if it is called.
			assertEquals("{2=demo:multi_red#inventory, 5=demo:multi_blue#inventory}", models(MULTI));
			// CUSTOM's registerAssets ran exactly once and no item model was registered for it.
			assertEquals(1, Custom.assets);
			assertEquals("null", models(CUSTOM));
			assertEquals("null", models(FLUID));
			Item fluid = Item.func_150898_a(FLUID);
			// FLUID has no per-damage models; instead its mesh definition maps any stack, damage 4
			// here, to "demo:fluid#all".
			assertEquals("demo:fluid#all", ModelLoader.MESH_DEFINITIONS.get(fluid).func_178113_a(new ItemStack(fluid, 1, 4)).toString());
			assertEquals("[demo:plain#all]", String.valueOf(ModelLoader.STATE_MAPPERS.get(PLAIN).func_178130_a(PLAIN).values()));
		}
	}

	static class Server implements Runnable {
		@Override
		public void run() {
			BlockRegisterHelper h = BlockRegisterHelper.instantiate("Demo");
			assertEquals(BlockRegisterHelperServer.class, h.getClass());
			Plain bad = new Plain("bad", BadItem.class);
			// BadItem offers only a (Block, int) constructor, so building the item fails with a
			// RuntimeException wrapping NoSuchMethodException.
			assertTrue(assertThrows(RuntimeException.class, () -> h.register(bad, bad)).getCause() instanceof NoSuchMethodException);
			// Clearing the proxy makes instantiate refuse with this message; it runs last because
			// it changes shared state for the rest of this loader.
			ForgeMod.sProxy = null;
			assertEquals("Trying to initialize this too early", assertThrows(RuntimeException.class, () -> BlockRegisterHelper.instantiate("Demo")).getMessage());
		}
	}

	public static class Plain extends Block implements IBlock {
		final String name;
		final Class<? extends ItemBlock> item;

		Plain(String name, Class<? extends ItemBlock> item) {
			this.name = name;
			this.item = item;
			func_149663_c(name);
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public Class<? extends ItemBlock> getItemClass() {
			return item;
		}
	}

	/**
	 * Carries the enum, the tile annotation, custom assets and a provider at once, so the
	 * assertions settle which of them takes precedence.
	 */
	@MultiItemEnum(Color.class)
	@BlockTileEntity(TileA.class)
	public static class Multi extends Plain implements IMultiblock, ICustomAssets, ITileEntityProvider {
		Multi() {
			super("multi", MultiblockItem.class);
		}

		@Override
		public String getSubName(int damage) {
			return "sub" + damage;
		}

		@Override
		public void registerAssets() {
			fail("MultiItemEnum goes first");
		}

		@Override
		public TileEntity func_149915_a(World world, int meta) {
			return new TileB();
		}
	}

	public static class Custom extends Plain implements ICustomAssets, ITileEntityProvider {
		/**
		 * Counts registerAssets calls; it is static so that the Models body can read it after
		 * start().
		 */
		static int assets;

		Custom() {
			super("custom", null);
		}

		@Override
		public void registerAssets() {
			assets++;
		}

		@Override
		public TileEntity func_149915_a(World world, int meta) {
			return new TileC();
		}
	}

	public enum Color implements IMultiItemEnum {
		/**
		 * The ids 2 and 5 are not the ordinals, so the model keys show that getID is used rather
		 * than the constant's position.
		 */
		RED(2), BLUE(5);

		final int id;

		Color(int id) {
			this.id = id;
		}

		@Override
		public int getID() {
			return id;
		}

		@Override
		public String func_176610_l() {
			return name();
		}
	}

	public static class Gem extends Item implements INamed, IOreDictionary {
		@Override
		public String getName() {
			return "gem";
		}

		@Override
		public Map<Integer, String> getOreDictionaryItems() {
			Map<Integer, String> ores = new HashMap<>();
			ores.put(0, "gemRed");
			ores.put(3, "gemBlue");
			return ores;
		}
	}

	@MultiItemEnum(Color.class)
	public static class Dust extends Item {
	}

	public static class ModItems {
		/**
		 * DUST is named only through func_77655_b, yet it still ends up as demo:dust.
		 */
		public static final Item GEM = new Gem(), DUST = new Dust().func_77655_b("dust");
		public static final String NOT_AN_ITEM = "skipped";
	}

	@BlockTileEntityRenderer(RendA.class)
	public static class TileA extends TileEntity {
	}

	public static class TileB extends TileEntity {
	}

	public static class TileC extends TileEntity {
	}

	public static class RendA extends TileEntitySpecialRenderer<TileA> {
	}

	public static class BadItem extends ItemBlock {
		public BadItem(Block block, int extra) {
			super(block);
		}
	}
}
