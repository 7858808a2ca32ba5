package net.dorvomex.core.network;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Multiplexes / demultiplexes GUI opening/handling calls
 * with sub-GUI handlers.
 * 
 */
public class GuiHandler implements IGuiHandler
{
	private final BiMap<Integer, IGuiHandler> handlers = HashBiMap.create();
	private int counter = 0;
	private final Object mod;
	
	public GuiHandler(Object mod)
	{
		this.mod = mod;
		NetworkRegistry.INSTANCE.registerGuiHandler(mod, this);
	}
	
	/**
	 * IDs are assigned from 0 in registration order, so client and server must register the same
	 * handlers in the same order. Registering one handler twice throws, because the BiMap forbids
	 * duplicate values.
	 */
	public void registerHandler(@Nonnull IGuiHandler handler)
	{
		handlers.put(counter, handler);
		counter++;
	}
	
	public void openGui(EntityPlayer player, IGuiHandler handler, World world, BlockPos pos)
	{
		// The ID comes from the inverse map. An unregistered handler gives null here, which cannot
		// be unboxed to the int ID.
		player.openGui(mod, handlers.inverse().get(handler), world,
			pos.func_177958_n(),
			pos.func_177956_o(),
			pos.func_177952_p()
		);
	}
	
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world,
			int x, int y, int z)
	{
		//all sub-handlers must accept the same flows of data for this to work consistently
		return handlers.get(ID).getServerGuiElement(ID, player, world, x, y, z);
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x,
			int y, int z)
	{
		//all sub-handlers must accept the same flows of data for this to work consistently
		return handlers.get(ID).getClientGuiElement(ID, player, world, x, y, z);
	}

	
}
