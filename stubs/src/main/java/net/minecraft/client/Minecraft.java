// Stand-in for Minecraft's Minecraft: the client, its player, the screen it shows and the tasks its main thread runs.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayerSP field_71439_g;
	public GuiScreen field_71462_r;
	/** The client's main thread: the one that started the game. */
	private final Thread thread = Thread.currentThread();
	private final Queue<Runnable> scheduledTasks = new ArrayDeque<>();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null) {
			screen.field_146297_k = this;
			screen.func_73866_w_();
		}
	}

	public boolean func_152345_ab() {
		return Thread.currentThread() == thread;
	}

	/** Runs the task now on the main thread; from another thread, queues it for the next pass of the game loop. */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		if (func_152345_ab()) future.run();
		else synchronized (scheduledTasks) {
			scheduledTasks.add(future);
		}
		return future;
	}

	/** One pass of the game loop: runs the queued tasks. */
	public void func_71411_J() {
		synchronized (scheduledTasks) {
			while (!scheduledTasks.isEmpty()) scheduledTasks.poll().run();
		}
	}
}
