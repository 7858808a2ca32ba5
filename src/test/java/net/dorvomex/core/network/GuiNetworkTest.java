/*
 * Checks the GUI path from server to client in one process: GuiManagerServer opens a container on
 * the server player, and the matching client screen must appear under the same window id. Chest,
 * PetInv, Text and Screen are small inventories, containers and screens registered with GuiManager
 * for this. A second test sends ContainerString text by window id, and a third routes
 * GuiHandler.openGui to sub-handlers numbered by registration order. Each test body runs through
 * Game.run and calls client() first, so Minecraft has a player and a world for the server player
 * to share.
 */
package net.dorvomex.core.network;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.google.common.util.concurrent.Uninterruptibles;

import net.dorvomex.core.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiFurnace;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiNetworkTest {
	/**
	 * Records each update as "index:message" so a test can compare the exact sequence received.
	 */
	public static class Text extends ContainerString {
		public final List<String> got = new ArrayList<>();

		@Override
		public void updateMessage(int index, String message) {
			got.add(index + ":" + message);
		}
	}

	/**
	 * Every call to getContainer returns a new Text, so the server and client containers are
	 * distinct objects.
	 */
	public static class Chest implements IGuiInventory {
		public String func_70005_c_() {
			return "chest";
		}

		public int func_70302_i_() {
			return 5;
		}

		public Container getContainer(InventoryPlayer playerInventory) {
			return new Text();
		}
	}

	public static class Pet extends Entity {
		public Pet(World world) {
			super(world);
		}
	}

	/**
	 * Registered under the name "pet" with Pet as its entity class; the client-side copy is
	 * expected to hold a Pet in the client world even when the sent one holds null.
	 */
	public static class PetInv extends Chest {
		public final Pet pet;

		public PetInv(Pet pet) {
			this.pet = pet;
		}

		@Override
		public String func_70005_c_() {
			return "pet";
		}
	}

	public static class Screen extends GuiContainer {
		public final Chest inv;

		public Screen(InventoryPlayer player, Chest inv) {
			super(new Text());
			this.inv = inv;
		}

		/**
		 * Casts to Chest to reach the first constructor, so both inventory classes end up in the
		 * same inv field.
		 */
		public Screen(InventoryPlayer player, PetInv inv) {
			this(player, (Chest) inv);
		}
	}

	/**
	 * Replaces Minecraft's player with a new one in a fresh world and returns it; the server
	 * players below are built on that same world.
	 */
	static EntityPlayerSP client() {
		return Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(new World(new WorldInfo("w", WorldType.field_77137_b), false));
	}

	@Test
	public void displayGuiGivesServerContainerAndOpensClientScreenUnderOneWindowId() throws Exception {
		Game.run(true, OpenGui.class);
	}

	private static class OpenGui implements Runnable {
		public void run() {
			EntityPlayerSP client = client();
			EntityPlayerMP server = new EntityPlayerMP(client.field_70170_p);
			GuiManager gm = GuiManager.getManager();
			// Before any registration, a furnace tile entity already maps to GuiFurnace.
			assertEquals(GuiFurnace.class, gm.uiClassForInventory(new TileEntityFurnace()));
			gm.addGuiForInventory(new Chest(), Screen.class);
			gm.addGuiForInventory("pet", Pet.class, PetInv.class, Screen.class);
			Minecraft mc = Minecraft.func_71410_x();
			// Each pass opens one GUI, so the server's window id counts 1 then 2, as checked after
			// the loop.
			for (Chest sent : new Chest[] {new Chest(), new PetInv(null)}) {
				GuiManagerServer.displayGUIInventory(server, sent);
				Container open = server.field_71070_bA;
				assertTrue(open instanceof Text);
				assertEquals(server.field_71139_cq, open.field_75152_c);
				// The server container must list the server player as its only listener.
				assertEquals(Arrays.asList(server), open.getListeners());
				Screen screen = (Screen) mc.field_71462_r;
				assertSame(sent.getClass(), screen.inv.getClass());
				// The client's open container is the screen's own container, carrying the server's
				// window id.
				assertSame(screen.field_147002_h, client.field_71070_bA);
				assertEquals(server.field_71139_cq, client.field_71070_bA.field_75152_c);
			}
			assertEquals(2, server.field_71139_cq);
			assertSame(client.field_70170_p, ((PetInv) ((Screen) mc.field_71462_r).inv).pet.field_70170_p);
			// Sent from another thread, the screen opens only when the client's main thread runs its tasks.
			mc.func_147108_a(null);
			Thread network = new Thread(() -> GuiManagerServer.displayGUIInventory(server, new Chest()));
			network.start();
			Uninterruptibles.joinUninterruptibly(network);
			assertNull(mc.field_71462_r);
			// Running the client loop once executes the queued task; by then the window id has
			// reached 3 after the third send.
			mc.func_71411_J();
			assertSame(((Screen) mc.field_71462_r).field_147002_h, client.field_71070_bA);
			assertEquals(3, client.field_71070_bA.field_75152_c);
		}
	}

	@Test
	public void containerTextReachesOnlyTheOpenContainerStringWithTheWindowId() throws Exception {
		Game.run(true, ContainerText.class);
	}

	private static class ContainerText implements Runnable {
		public void run() {
			EntityPlayerSP client = client();
			EntityPlayerMP server = new EntityPlayerMP(client.field_70170_p);
			Text shown = new Text(), served = new Text();
			client.field_71070_bA = shown;
			// Both containers share window id 7, so the first message matches the client's open
			// container.
			shown.field_75152_c = served.field_75152_c = 7;
			GuiManagerServer.updateCraftingInventoryInfo(server, served, 2, "hé");
			// A listener that is not a player is skipped, so "skipped" never arrives.
			GuiManagerServer.updateCraftingInventoryInfo(new IContainerListener() {
			}, served, 3, "skipped");
			served.field_75152_c = 8;
			// Window id 8 no longer matches the client's 7, so this message is dropped.
			GuiManagerServer.updateCraftingInventoryInfo(server, served, 4, "other window");
			assertEquals(Arrays.asList("2:hé"), shown.got);
			client.field_71070_bA = new Container() {
			};
			client.field_71070_bA.field_75152_c = 8;
			// A matching window id on a container that is not a ContainerString must pass without
			// an exception.
			GuiManagerServer.updateCraftingInventoryInfo(server, served, 5, "not a ContainerString");
		}
	}

	/**
	 * Logs every call as "side id xyz;", where x, y and z concatenate as text, so position 1, 2, 3
	 * appears as 123.
	 */
	public static class Sub implements IGuiHandler {
		final List<Object> made = new ArrayList<>();
		String seen = "";

		public Object getServerGuiElement(int id, EntityPlayer p, World w, int x, int y, int z) {
			seen += "server " + id + " " + x + y + z + ";";
			made.add(new Text());
			return made.get(made.size() - 1);
		}

		public Object getClientGuiElement(int id, EntityPlayer p, World w, int x, int y, int z) {
			seen += "client " + id + " " + x + y + z + ";";
			made.add(new GuiScreen());
			return made.get(made.size() - 1);
		}
	}

	@Test
	public void guiHandlerRoutesOpenGuiToTheSubHandlerByRegistrationOrder() throws Exception {
		Game.run(true, Handlers.class);
	}

	private static class Handlers implements Runnable {
		public void run() {
			EntityPlayerMP server = new EntityPlayerMP(client().field_70170_p);
			GuiHandler handler = new GuiHandler(new Object());
			Sub a = new Sub(), b = new Sub();
			handler.registerHandler(a);
			handler.registerHandler(b);
			BlockPos pos = new BlockPos(1, 2, 3);
			handler.openGui(server, b, server.field_70170_p, pos);
			assertEquals("", a.seen);
			// b was registered second and receives id 1, with the server element built before the
			// client one; a is never called.
			assertEquals("server 1 123;client 1 123;", b.seen);
			assertSame(b.made.get(0), server.field_71070_bA);
			assertEquals(server.field_71139_cq, server.field_71070_bA.field_75152_c);
			assertSame(b.made.get(1), Minecraft.func_71410_x().field_71462_r);
			// A sub-handler that was never registered makes openGui throw NullPointerException,
			// and registering a twice throws IllegalArgumentException.
			assertThrows(NullPointerException.class, () -> handler.openGui(server, new Sub(), server.field_70170_p, pos));
			assertThrows(IllegalArgumentException.class, () -> handler.registerHandler(a));
		}
	}
}
