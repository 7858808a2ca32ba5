/*
 * Tracks one mod id's blocks, items, fluid blocks and tile entity classes and registers them with
 * Forge at separate stages. register puts a block and its item into the registries at once, while
 * items collected by registerItemClass wait for the item registry event. doPreInitCommon registers
 * tile entity classes and doInitCommon adds ore dictionary entries. The client subclass reads
 * these same collections later, so register, registerItemClass and registerBlockWithFluidItem must
 * run before those stages. instantiate picks the client or server subclass by reflection.
 */
package net.dorvomex.core.content;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.dorvomex.core.forge.ForgeMod;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

public abstract class BlockRegisterHelper
{
	/**
	 * Keys are the blocks passed to register and values are their IBlock info; both the tile
	 * entity scan and client model setup iterate this map.
	 */
	protected final Map<Block, IBlock> blocks = new HashMap<>();
	protected final Set<Item> items = new HashSet<>();
	protected final Set<Block> fluids = new HashSet<>();
	protected final Set<Class<? extends TileEntity>> tileEntities = new HashSet<>();
	protected final String modId;

	protected BlockRegisterHelper(String modId) {
		this.modId = modId;
		// Subscribing here makes registerItems, and onRegisterModels in the client subclass,
		// receive their events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SuppressWarnings("unchecked")
	public void register(Block block, IBlock blockinfo)
	{
		blocks.put(block, blockinfo);
		// The block's registry name is modId plus the IBlock name, and its item reuses that same
		// name.
		block.setRegistryName(modId, blockinfo.getName());

		// If we have an ItemBlock, we instantiate it and assign it
		if (blockinfo.getItemClass() != null) {
			ForgeRegistries.BLOCKS.register(block);
			try {
				// The item class needs a public constructor that takes exactly one Block. Any
				// reflective failure is rethrown unchecked, after the block is already registered.
				Constructor<? extends ItemBlock> constructor = blockinfo.getItemClass().getConstructor(Block.class);
				ItemBlock item = constructor.newInstance(block);
				item.setRegistryName(block.getRegistryName());
				ForgeRegistries.ITEMS.register(item);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		} else {
			// Otherwise, we use a base ItemBlock
			ForgeRegistries.BLOCKS.register(block);
			ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		}
	}

	public void registerItemClass(Class itemClass)
	{
		// getFields yields only public fields, and field.get(null) reads them statically, so
		// static public Item fields are what gets collected.
		Field[] fields = itemClass.getFields();
		for (Field field : fields) {
			try {
				if (Item.class.isAssignableFrom(field.getType())) {
					Item item = (Item)field.get(null);
					items.add(item);
				}
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	public void doPreInitCommon()
	{

		// Iterate over blocks and look for tile entity containers
		for (Block block : blocks.keySet()) {

			// Explicit containers by definition
			BlockTileEntity tileEntity = block.getClass().getAnnotation(BlockTileEntity.class);
			// The annotation wins over the ITileEntityProvider check. Blocks that have neither
			// register no tile entity.
			if (tileEntity != null) {
				Class<? extends TileEntity> containerclass = tileEntity.value();
				GameRegistry.registerTileEntity(containerclass, modId.toLowerCase() + "_" + containerclass.getSimpleName());
				tileEntities.add(containerclass);
				continue;
			}

			// If we can, just ask it for the class
			if (block instanceof ITileEntityProvider) {
				ITileEntityProvider provider = (ITileEntityProvider)block;
				// A throwaway instance, made with null and 0, serves only to learn the class. For
				// modId "MyMod" and class FooTile, the name is "mymod_FooTile".
				TileEntity te = provider.func_149915_a(null, 0);
				GameRegistry.registerTileEntity(te.getClass(), modId.toLowerCase() + "_" + te.getClass().getSimpleName());
				tileEntities.add(te.getClass());
				continue;
			}
		}
	}

	public void doPreInitClient()
	{

	}

	public void doInitClient()
	{

	}

	public void doInitCommon()
	{
		for (Item item : items) {
			if (item instanceof IOreDictionary) {
				// Each damage key becomes a one-item stack with that damage. For example, {0:
				// "ingotX"} registers new ItemStack(item, 1, 0) under "ingotX".
				Map<Integer, String> dic = ((IOreDictionary)item).getOreDictionaryItems();
				for (Integer key : dic.keySet())
					OreDictionary.registerOre(dic.get(key), new ItemStack(item, 1, key));
			}
		}
	}

	/**
	 * Does nothing here; only the client subclass installs a state mapper.
	 */
	public void stripVariants(Block block, IBlock info)
	{

	}

	public void registerBlockWithFluidItem(Block block)
	{
		// This set is only read by the client subclass: fluid blocks get a mesh definition and
		// skip the default inventory model.
		fluids.add(block);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event)
	{
		for (Item item : items) {
			// Without INamed, the first five characters are cut, so "item.gear" gives "gear". A
			// string shorter than five characters throws.
			String name = (item instanceof INamed) ? ((INamed)item).getName() : item.func_77658_a().substring(5);
			item.setRegistryName(modId, name);
			ForgeRegistries.ITEMS.register(item);
		}
	}

	public static BlockRegisterHelper instantiate(String modId)
	{
		// ForgeMod.sProxy has to be set first, because the choice below depends on it.
		if (ForgeMod.sProxy == null)
			throw new RuntimeException("Trying to initialize this too early");

		String classname;
		// Only a proxy whose simple class name matches gets the client helper. Loading by name
		// keeps a direct reference to the client-only subclass out of this class.
		if ("FuzzycoreClientProxy".equals(ForgeMod.sProxy.getClass().getSimpleName()))
			classname = "net.dorvomex.core.content.BlockRegisterHelperClient";
		else
			classname = "net.dorvomex.core.content.BlockRegisterHelperServer";

		try {
			Class cls = Class.forName(classname);
			Constructor cs = cls.getConstructor(String.class);
			return (BlockRegisterHelper)cs.newInstance(modId);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
