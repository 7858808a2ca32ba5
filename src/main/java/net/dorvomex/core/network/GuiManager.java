/*
 * Client-side singleton registry that maps inventory names to classes, and inventory classes to
 * GUI screen classes, then builds instances of them by reflection. A name in mPacketTable resolves
 * to an entity or inventory class, and unpackEntity instantiates that class. inventoryForObject
 * wraps an entity in the inventory class that mIndirectTable records for it. displayGUIInventory
 * builds the registered screen class from the player's inventory and the target inventory, then
 * shows it. Any reflection failure is printed and gives null, or no screen.
 */
package net.dorvomex.core.network;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiFurnace;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiManager
{

	/**
	 * getManager creates this on its first call, without any locking.
	 */
	protected static GuiManager sSharedManager = null;

	/**
	 * Keyed by the inventory name that addGuiForInventory reads with func_70005_c_, the same value
	 * GuiManagerServer sends as the packet type.
	 */
	protected Map<String, Class> mPacketTable;
	/**
	 * Exact inventory class to the GUI screen class built for it.
	 */
	protected Map<Class, Class> mInterfaceTable;
	/**
	 * Entity class to the inventory class whose constructor takes that entity.
	 */
	protected Map<Class, Class> mIndirectTable;
	
	public static GuiManager getManager()
	{
		if(sSharedManager == null)
			sSharedManager = new GuiManager();
		return sSharedManager;
	}
	
	/**
	 * Only the instance's name and runtime class are stored; the sample instance itself is not
	 * kept.
	 */
	public void addGuiForInventory(IInventory inventory, Class ui)
	{
		mPacketTable.put(inventory.func_70005_c_(), inventory.getClass());
		mInterfaceTable.put(inventory.getClass(), ui);
	}
	
	public void addGuiForInventory(String name, Class inventory, Class ui)
	{
		mPacketTable.put(name, inventory);
		mInterfaceTable.put(inventory, ui);
	}
	
	/**
	 * Builds the chain name, then entity class, then inventory class, then UI class; unpackEntity
	 * and inventoryForObject walk it in that order.
	 */
	public void addGuiForInventory(String name, Class entity, Class inventory, Class ui)
	{
		mPacketTable.put(name, entity);
		mIndirectTable.put(entity, inventory);
		mInterfaceTable.put(inventory, ui);
	}
	
	public Class uiClassForInventory(IInventory inventory)
	{
		return mInterfaceTable.get(inventory.getClass());
	}

	/**
	 * name must already be registered. The method first tries a no-argument constructor, then a
	 * public constructor that takes a World, and returns null if both fail.
	 */
	public Object unpackEntity(String name, World world)
	{
		Class entity = mPacketTable.get(name);
		try {
			return entity.newInstance();
		} catch (InstantiationException e) {
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// Try using constructor
		try {
			// Reached when the no-argument attempt threw InstantiationException, which is dropped
			// without printing.
			Constructor alternative = entity.getConstructor(World.class);
			return alternative.newInstance(world);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * The lookup uses the entity's exact runtime class, so a subclass needs its own entry, and the
	 * inventory class needs a public constructor whose one parameter is exactly that class.
	 */
	public IInventory inventoryForObject(Entity entity)
	{
		Class inventory = mIndirectTable.get(entity.getClass());
		try {
			Constructor alternative = inventory.getConstructor(entity.getClass());
			return (IInventory)alternative.newInstance(entity);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * A missing mapping gives a null uiClass; the NullPointerException is caught along with the
	 * reflection errors, so the method prints the error and opens no screen.
	 */
	public static void displayGUIInventory(EntityPlayerSP player, IInventory objectinventory)
	{
		Class uiClass = getManager().uiClassForInventory(objectinventory);
		try {
			// The screen class needs a public constructor taking (InventoryPlayer, the exact
			// inventory class); the furnace registration below follows this pattern.
			Constructor constructor = uiClass.getConstructor(InventoryPlayer.class, objectinventory.getClass());
			GuiScreen screen = (GuiScreen)constructor.newInstance(player.field_71071_by, objectinventory);
			Minecraft.func_71410_x().func_147108_a(screen);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch(NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Private, so getManager is the only way to get an instance; the maps must exist before the
	 * furnace registration below uses them.
	 */
	private GuiManager()
	{
		// Populate Maps
		mPacketTable = new HashMap<String, Class>();
		mInterfaceTable = new HashMap<Class, Class>();
		mIndirectTable = new HashMap<Class, Class>();

		// Vanilla Items
		addGuiForInventory(new TileEntityFurnace(), GuiFurnace.class);
	}
}
