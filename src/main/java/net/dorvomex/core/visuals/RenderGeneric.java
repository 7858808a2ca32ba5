/*
 * Renders living entities on the client side with one model and one fixed texture, passing 0.5F to
 * the superclass constructor. The overridden func_76986_a narrows its entity to EntityLiving and
 * reaches the superclass version through renderGeneric.
 */
package net.dorvomex.core.visuals;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderGeneric extends RenderLiving {

    /**
     * Built once from the constructor's texture string and shared by every entity this renderer
     * draws.
     */
    ResourceLocation mResourceLocation;

    public RenderGeneric(RenderManager manager, ModelBase model, String texture) {
        super(manager, model, 0.5F);
        mResourceLocation = new ResourceLocation(texture);
    }

    public void renderGeneric(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // The cast throws ClassCastException if any entity that is not an EntityLiving is routed
        // here.
        this.renderGeneric((EntityLiving)entity, x, y, z, yaw, partialTicks);
    }
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Ignores the entity, so every instance gets the same texture.
        return mResourceLocation;
    }
}
