package net.dorvomex.core.asm;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.resources.SkinManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class ClientHookManager
{
	/**
	 * Created lazily by getInstance; the constructor also stores itself here, so there is only
	 * ever one instance.
	 */
	private static ClientHookManager mInstance;

	private List<OnLoadSkinListener> mPlayerLoadSkinListeners = new LinkedList<>();

	private ClientHookManager() {
		mInstance = this;
	}

	/**
	 * Synchronized so two threads calling this first cannot create two instances.
	 */
	public static synchronized ClientHookManager getInstance()
	{
		if (mInstance == null)
			mInstance = new ClientHookManager();

		return mInstance;
	}

	/**
	 * Callback from ASM
	 * @param manager The skin manager instance loading the texture
	 * @param texture The texture profile
	 * @param type The texture type
	 * @param callback The callback that is notified when the skin is available
	 */
	public static void onLoadSkin(SkinManager manager, MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, SkinManager.SkinAvailableCallback callback)
	{
		// Runs at the start of the patched SkinManager method, before its own body, with that
		// SkinManager as the first argument. Listeners are called in the order they were added.
		for (OnLoadSkinListener listener : getInstance().mPlayerLoadSkinListeners)
			listener.loadSkin(manager, texture, type, callback);
	}

	public void addOnLoadSkinListener(OnLoadSkinListener listener)
	{
		mPlayerLoadSkinListeners.add(listener);
	}

	public void removeOnLoadSkinListener(OnLoadSkinListener listener)
	{
		mPlayerLoadSkinListeners.remove(listener);
	}

	public interface OnLoadSkinListener
	{
		void loadSkin(SkinManager manager, MinecraftProfileTexture texture, MinecraftProfileTexture.Type type, SkinManager.SkinAvailableCallback callback);
	}


}
