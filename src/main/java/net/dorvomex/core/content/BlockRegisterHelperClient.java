/*
 * Adds the client-side model and renderer setup to the base helper, reading the blocks, items,
 * fluids and tile entity classes it collected. Fluid blocks get one fixed mesh for every stack.
 * Renderers named by annotations are bound to tile entity classes. On ModelRegistryEvent, items
 * and blocks get inventory model locations, with one per enum constant when their class carries
 * MultiItemEnum.
 */
package net.dorvomex.core.content;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class BlockRegisterHelperClient extends BlockRegisterHelper
{
	public BlockRegisterHelperClient(String modId) {
		super(modId);
	}

	@Override
	public void doPreInitClient()
	{

		// Register fluid meshdefinitions
		for (Block block : fluids) {
			// Each fluid block also has to have gone through register, because its IBlock name
			// forms the location and a missing entry makes meta null.
			IBlock meta = blocks.get(block);
			Item item = Item.func_150898_a(block);
			ModelBakery.registerItemVariants(item);
			// For modId "MyMod" and name "water", the location is "mymod:water" with variant
			// "all".
			final ModelResourceLocation location = new ModelResourceLocation(modId.toLowerCase() + ":" + meta.getName(), "all");
			ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition() {
				@Nonnull
				@Override
				@SuppressWarnings("NullableProblems")
				public ModelResourceLocation func_178113_a(@Nonnull ItemStack stack)
				{
					return location;
				}
			});
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void doInitClient()
	{
		// Binds each registered tile entity class's @BlockTileEntityRenderer
		for (Class<? extends TileEntity> tileEntity : tileEntities) {
			// The tileEntities set is filled by doPreInitCommon, so that must run before this.
			// Each renderer class needs a public no-argument constructor.
			BlockTileEntityRenderer renderer = tileEntity.getAnnotation(BlockTileEntityRenderer.class);
			if (renderer != null) {
				try {
					ClientRegistry.bindTileEntitySpecialRenderer((Class<TileEntity>) tileEntity, renderer.value().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	@Override
	public void stripVariants(Block block, IBlock info)
	{
		ModelLoader.setCustomStateMapper(block, new BlockVariantStripper(modId, info));
	}

	@SubscribeEvent
	public void onRegisterModels(ModelRegistryEvent event)
	{

		for (Item item : items) {
			MultiItemEnum metaEnumAnnotation = item.getClass().getAnnotation(MultiItemEnum.class);
			ResourceLocation rl = item.getRegistryName();
			assert rl != null;

			if (metaEnumAnnotation != null) {
				IMultiItemEnum[] metaEnum = metaEnumAnnotation.value().getEnumConstants();
				for (IMultiItemEnum subItem : metaEnum) {
					// For a registry name "mymod:gear" and a constant whose func_176610_l is
					// "Iron", the model is "mymod:gear_iron" at that constant's getID.
					ResourceLocation patchedLocation = new ResourceLocation(rl.func_110624_b(), rl.func_110623_a() + "_" + subItem.func_176610_l().toLowerCase());
					ModelLoader.setCustomModelResourceLocation(item, subItem.getID(), new ModelResourceLocation(patchedLocation, "inventory"));
				}
				continue;
			}

			// Items without the annotation map only damage 0.
			ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(rl, "inventory"));
		}

		// Register block models
		for (Block block : blocks.keySet()) {
			MultiItemEnum metaEnumAnnotation = block.getClass().getAnnotation(MultiItemEnum.class);
			ResourceLocation rl = block.getRegistryName();
			assert rl != null;
			Item item = Item.func_150898_a(block);

			if (metaEnumAnnotation != null) {
				IMultiItemEnum[] metaEnum = metaEnumAnnotation.value().getEnumConstants();
				for (IMultiItemEnum subItem : metaEnum) {
					ResourceLocation patchedLocation = new ResourceLocation(rl.func_110624_b(), rl.func_110623_a() + "_" + subItem.func_176610_l().toLowerCase());
					ModelLoader.setCustomModelResourceLocation(item, subItem.getID(), new ModelResourceLocation(patchedLocation, "inventory"));
				}
				continue;
			}

			// ICustomAssets is checked after MultiItemEnum, and it replaces the default model
			// assignment.
			if (block instanceof ICustomAssets) {
				((ICustomAssets)block).registerAssets();
				continue;
			}

			// Fluid blocks are skipped here because their mesh definition already covers every
			// stack.
			if (!fluids.contains(block))
				ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(rl, "inventory"));
		}

	}

}
