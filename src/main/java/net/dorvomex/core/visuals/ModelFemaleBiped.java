/*
 * Builds a female humanoid model from a head, a head cover, a torso, a trapezoid skirt below the
 * torso, two arms and two legs, each held in its own public field. Drawing first runs the pose
 * method, which lets the superclass compute its biped angles and then copies them onto these
 * parts, so these parts move like the inherited ones. Only after that are the parts drawn, either
 * directly or, when the inherited flag field_78091_s is set, under two separately scaled and
 * translated matrices.
 */
package net.dorvomex.core.visuals;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelFemaleBiped extends ModelBiped
{
	public ModelRenderer mTorsoModel;
	/**
	 * The skirt is a ModelRendererAdvanced rather than a plain ModelRenderer because it needs
	 * addTrapezoid.
	 */
	public ModelRendererAdvanced mSkirtModel;
	public ModelRenderer mHeadModel;
	public ModelRenderer mHeadCoverModel;
	
	public ModelRenderer mLeftArmModel;
	public ModelRenderer mRightArmModel;
	
	public ModelRenderer mLeftLegModel;
	public ModelRenderer mRightLegModel;
	
	public ModelFemaleBiped()
	{
		// With these defaults the skirt is 4 high, sticks out 4 past the torso on each side and
		// starts at y 8.
		this(4,4,8);
	}
	
	/**
	 * skirt_start is both the torso's height argument and the skirt's y offset, so changing it
	 * lengthens the torso and moves the skirt down together; skirt_width widens the skirt on both
	 * sides of x and z.
	 */
	public ModelFemaleBiped(int skirt_height, int skirt_width, int skirt_start)
	{
		field_78090_t = 64;
		field_78089_u = 64;
		
		mTorsoModel = new ModelRenderer(this, 16, 16);
		mTorsoModel.func_78789_a(-4F, 0F, -2F, 8, skirt_start, 4);
		mTorsoModel.func_78793_a(0F, 0F, 0F);
		mTorsoModel.field_78809_i = false;
		setRotation(mTorsoModel, 0F, 0F, 0F);
		
		mSkirtModel = new ModelRendererAdvanced(this, 16, 16);
		// With (4,4,8) the skirt runs from x -8, 8+2*4 = 16 wide, and from z -6, 4+2*4 = 12 deep,
		// around a torso given -4, -2 and sizes 8, 4; after the sizes come scale 0, then
		// skirt_width, 2*skirt_width and skirt_start as contract, texcontract and texdiff.
		mSkirtModel.addTrapezoid(-4F-skirt_width, skirt_start, -2F-skirt_width, 8 + 2*skirt_width, skirt_height, 4 + 2*skirt_width,
				0F, skirt_width, 2*skirt_width, skirt_start);
		mSkirtModel.func_78793_a(0F, 0F, 0F);
		mSkirtModel.field_78809_i = false;
		
		mHeadModel = new ModelRenderer(this, 0, 0);
		mHeadModel.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
		mHeadModel.func_78793_a(0F, 0F, 0F);
		mHeadModel.field_78809_i = true;
		setRotation(mHeadModel, 0F, 0F, 0F);
		
		mHeadCoverModel = new ModelRenderer(this, 32, 0);
		mHeadCoverModel.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.5F);
		mHeadCoverModel.func_78793_a(0F, 0F, 0F);
		mHeadCoverModel.field_78809_i = true;
		setRotation(mHeadCoverModel, 0F, 0F, 0F);
		
		// Arms sit 6 either side of the centre at y 2 and legs 2 either side at y 12; the
		// right-hand parts always take the negative x.
		mRightArmModel = new ModelRenderer(this, 40, 16);
		mRightArmModel.func_78793_a(-6F, 2F, 0F);
		mRightArmModel.func_78789_a(-2F, -2F, -2F, 4, 12, 4);
		setRotation(mRightArmModel, 0F, 0F, 0F);
		
		mLeftArmModel = new ModelRenderer(this, 40, 16);
		mLeftArmModel.func_78793_a(6F, 2F, 0F);
		mLeftArmModel.func_78789_a(-2F, -2F, -2F, 4, 12, 4);
		setRotation(mLeftArmModel, 0F, 0F, 0F);
		
		mRightLegModel = new ModelRenderer(this, 0, 16);
		mRightLegModel.func_78793_a(-2F, 12F, 0F);
		mRightLegModel.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		setRotation(mRightLegModel, 0F, 0F, 0F);
		
		mLeftLegModel = new ModelRenderer(this, 0, 16);
		mLeftLegModel.func_78793_a(2F, 12F, 0F);
		mLeftLegModel.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
		setRotation(mLeftLegModel, 0F, 0F, 0F);
		
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		//Setup all the animation angles
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		//If the model is small, do this.
		if(this.field_78091_s)
		{
			// Head and body use different factors: the head is scaled by 1.5/2 = 0.75 and
			// translated by 16*scale, the rest by 1/2 = 0.5 and translated by 24*scale, giving the
			// small form a larger head relative to its body.
			float headScale = 2.0F;
			// Each push is paired with a pop, so this scale and translation stay confined to these
			// parts and don't carry into whatever is drawn after the model.
			GL11.glPushMatrix();
			GL11.glScalef(1.5F/headScale, 1.5F/headScale, 1.5F/headScale);
			GL11.glTranslatef(0.0F, 16.0F * scale, 0.0F);
			mHeadModel.func_78785_a(scale);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(1.0F / headScale, 1.0F / headScale, 1.0F / headScale);
			GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
			mTorsoModel.func_78785_a(scale);
			mSkirtModel.func_78785_a(scale);
			mHeadCoverModel.func_78785_a(scale);
			mLeftArmModel.func_78785_a(scale);
			mRightArmModel.func_78785_a(scale);
			mLeftLegModel.func_78785_a(scale);
			mRightLegModel.func_78785_a(scale);
			GL11.glPopMatrix();
		}
		else
		{
			// Full-size path: every part is drawn at the given scale with no extra matrix.
			mTorsoModel.func_78785_a(scale);
			mSkirtModel.func_78785_a(scale);
			mHeadModel.func_78785_a(scale);
			mHeadCoverModel.func_78785_a(scale);
			mLeftArmModel.func_78785_a(scale);
			mRightArmModel.func_78785_a(scale);
			mLeftLegModel.func_78785_a(scale);
			mRightLegModel.func_78785_a(scale);
		}
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
	{
		// super sets the angles on the inherited biped parts; each group below copies the three
		// angles that setRotation writes from the matching inherited part. Torso and skirt are not
		// updated here, so they keep the angles they had at construction.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		mHeadModel.field_78795_f = field_78116_c.field_78795_f;
		mHeadModel.field_78796_g = field_78116_c.field_78796_g;
		mHeadModel.field_78808_h = field_78116_c.field_78808_h;
		
		mHeadCoverModel.field_78795_f = field_78116_c.field_78795_f;
		mHeadCoverModel.field_78796_g = field_78116_c.field_78796_g;
		mHeadCoverModel.field_78808_h = field_78116_c.field_78808_h;
		
		mRightArmModel.field_78795_f = field_178723_h.field_78795_f;
		mRightArmModel.field_78796_g = field_178723_h.field_78796_g;
		mRightArmModel.field_78808_h = field_178723_h.field_78808_h;
		
		mLeftArmModel.field_78795_f = field_178724_i.field_78795_f;
		mLeftArmModel.field_78796_g = field_178724_i.field_78796_g;
		mLeftArmModel.field_78808_h = field_178724_i.field_78808_h;
		
		mRightLegModel.field_78795_f = field_178721_j.field_78795_f;
		mRightLegModel.field_78796_g = field_178721_j.field_78796_g;
		mRightLegModel.field_78808_h = field_178721_j.field_78808_h;
		
		mLeftLegModel.field_78795_f = field_178722_k.field_78795_f;
		mLeftLegModel.field_78796_g = field_178722_k.field_78796_g;
		mLeftLegModel.field_78808_h = field_178722_k.field_78808_h;
	}
	
	/**
	 * Writes x, y and z into the three fields the pose method copies; the constructor calls it for
	 * every part except the skirt.
	 */
	public void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
}
