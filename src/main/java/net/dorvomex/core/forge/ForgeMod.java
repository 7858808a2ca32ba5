/*
 * Forge entry point for the mod. preInit builds a root advancement whose only criterion uses
 * ImpossibleTrigger, keeps it in sGeneratedRecipes for RecipeBuilder.revealOnItem to attach
 * children to, and subscribes to CommonHookManager so that loadBuiltinAdvancements later copies
 * the root and its children into the builder map. init first calls NBTUtil as an install check,
 * then opens the FC|CORE channel and registers two client-bound packets whose handlers forward to
 * sProxy. preInit has to run before any revealOnItem call and before advancements are loaded.
 */
package net.dorvomex.core.forge;

import java.util.HashMap;
import java.util.Map;

import net.dorvomex.core.asm.CommonHookManager;
import net.dorvomex.core.minecraft.NBTUtil;
import net.dorvomex.core.network.ContainerStringPacket;
import net.dorvomex.core.network.DisplayGuiPacket;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.critereon.ImpossibleTrigger;
import net.minecraft.command.FunctionObject;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.FMLRelaunchLog;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = "fuzzycore", version = Version.VERSION, name = "Fuzzy Core",
     acceptedMinecraftVersions = "[1.12.2]")
public class ForgeMod implements CommonHookManager.OnLoadAdvancementsListener {
	static final String SVN_REVISION = "$Revision: 67 $";
	
	/**
	 * Forge fills this with the client proxy on a client and the base proxy on a server;
	 * FuzzycorePacketDispatch hands every received packet to it.
	 */
	@SidedProxy(serverSide = "net.dorvomex.core.forge.FuzzycoreBaseProxy",
	            clientSide = "net.dorvomex.core.forge.FuzzycoreClientProxy")
	public static FuzzycoreBaseProxy sProxy;
	/**
	 * Null until init runs.
	 */
	public static SimpleNetworkWrapper sNetwork;
	public static Advancement sGeneratedRecipes;
	
	@Mod.EventHandler
	void preInit(FMLPreInitializationEvent event) {
		// A single criterion named impossible; the requirements below list only that name, so no
		// player action completes the root.
		Map<String, Criterion> root = new HashMap<>();
		ICriterionInstance instance = new ImpossibleTrigger.Instance();

		root.put("impossible", new Criterion(instance));
		
		// No parent and no display; the rewards give no experience, loot or recipes.
		sGeneratedRecipes = new Advancement(new ResourceLocation("fuzzycore", "generated/reciperoot"), null, null, 
		                                    new AdvancementRewards(0, new ResourceLocation[0], new ResourceLocation[0], FunctionObject.CacheableFunction.field_193519_a), 
		                                    root, new String[][] {new String[] {"impossible"}});
		
		CommonHookManager.INSTANCE.addOnLoadAdvancementsListener(this);
	}
	
	@Mod.EventHandler
	void init(FMLInitializationEvent event) {
		// Any Error from this trial call, such as a linkage error, is rethrown as a
		// RuntimeException that stops loading with an install message.
		try {
			NBTUtil.getKeys(new NBTTagCompound());
			FMLRelaunchLog.fine("FuzzyCore initialized revision " + Version.VERSION);
		} catch (Error e) {
			throw new RuntimeException("FuzzyCore.jar is not properly installed - something is seriously wrong", e);
		}
		
		sNetwork = NetworkRegistry.INSTANCE.newSimpleChannel("FC|CORE");
		// Discriminators 0 and 1 tell the two packet types apart on the wire, and Side.CLIENT
		// makes these handlers run when the client receives them.
		sNetwork.registerMessage(FuzzycorePacketDispatch.DispatchContainerString.class, ContainerStringPacket.class, 0, Side.CLIENT);
		sNetwork.registerMessage(FuzzycorePacketDispatch.DispatchDisplayGui.class, DisplayGuiPacket.class, 1, Side.CLIENT);
	}

	/**
	 * Injects the generated recipe root advancement and its children into the built-in advancements.
	 */
	@Override public void loadBuiltinAdvancements(Map<ResourceLocation, Advancement.Builder> map) {
		System.err.println("> loadBuiltInAdvancements");
		// Map.put replaces any builder already stored under the same key.
		map.put(sGeneratedRecipes.func_192067_g(), sGeneratedRecipes.func_192075_a());
		for (Advancement a : sGeneratedRecipes.func_192069_e()) {
			map.put(a.func_192067_g(), a.func_192075_a());
		}
	}
}
