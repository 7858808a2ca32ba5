package net.dorvomex.core.visuals;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * A ModelRenderer that can hold trapezoids, octahedra and sheets beside plain boxes. Every add and
 * gen method takes its texture origin from the current field_78803_o and field_78813_p, so set
 * those before calling.
 */
public class ModelRendererAdvanced extends ModelRenderer
{

	public ModelRendererAdvanced(ModelBase model, String str)
	{
		super(model, str);
	}
	
	public ModelRendererAdvanced(ModelBase model)
	{
		super(model);
	}

	public ModelRendererAdvanced(ModelBase model, int texture_x, int texture_y)
	{
		super(model, texture_x, texture_y);
	}
	
	/**
	 * Allows the model to contract or expand along each axis based on scale.
	 */
    public void addBox(float xoff, float yoff, float zoff, int width, int height, int depth, float expand_x, float expand_y, float expand_z, int texoffset)
    {
        // texoffset and the per-axis growth pass straight to ModelBoxAdv.
        this.field_78804_l.add(new ModelBoxAdv(this, this.field_78803_o, this.field_78813_p, xoff, yoff, zoff, width, height, depth, expand_x, expand_y, expand_z, texoffset));
    }
    
    public void addTrapezoid(float xoff, float yoff, float zoff, int width, int height, int depth, float scale, float contract)
    {
        this.field_78804_l.add(new ModelTrapezoid(this, this.field_78803_o, this.field_78813_p, xoff, yoff, zoff, width, height, depth, scale, contract));
    }
    
    /**
     * Only this overload forwards texcontract and texdiff.
     */
    public void addTrapezoid(float xoff, float yoff, float zoff, int width, int height, int depth, float scale, float contract, int texcontract, int texdiff)
    {
        this.field_78804_l.add(new ModelTrapezoid(this, this.field_78803_o, this.field_78813_p, xoff, yoff, zoff, width, height, depth, scale, contract, texcontract, texdiff));
    }
    
    public void addOctahedron(float xoff, float yoff, float zoff, int width, int height, int depth, float scale)
    {
    	this.field_78804_l.add(new ModelOctahedron(this, this.field_78803_o, this.field_78813_p, xoff, yoff, zoff, width, height, depth, scale));
    }
    
    /**
     * Adds a flat quad laid out from a normal vector and a rotation around that normal.
     * @param xoff xposition of root quad
     * @param yoff yposition of root quad
     * @param zoff zposition of root quad
     * @param width how many pixels (or sub pixels) of width the quad take from the texture
     * @param height how many pixels (or sub pixels) of height the quad take from the texture
     * @param xn x component of normalized normal vector to the quad
     * @param yn y component of normalized normal vector to the quad
     * @param zn z component of normalized normal vector to the quad
     * @param rotation rotation around normal vector
     * @param scale how far to grow the quad outward past each of its edges
     */
    public void addSheet(float xoff, float yoff, float zoff, int width, int height, float xn, float yn, float zn, float rotation, float scale)
    {
        this.field_78804_l.add(new ModelSheet(this, this.field_78803_o, this.field_78813_p, width, height, xoff, yoff, zoff, xn, yn, zn, rotation, scale));
    }
    
    /**
     * texu and texv are added to the current origin, so they are relative rather than absolute.
     */
    public void addSheet(float xoff, float yoff, float zoff, int width, int height, float xn, float yn, float zn, int texu, int texv, float rotation, float scale)
    {
        this.field_78804_l.add(new ModelSheet(this, this.field_78803_o+texu, this.field_78813_p+texv, width, height, xoff, yoff, zoff, xn, yn, zn, rotation, scale));
    }
    
    /**
     * Takes the u and v axes directly instead of a normal and a rotation.
     */
    public void addSheet(float xoff, float yoff, float zoff, int width, int height, float ux, float uy, float uz, float vx, float vy, float vz, int texu, int texv)
    {
    	this.field_78804_l.add(new ModelSheet(this, this.field_78803_o+texu, this.field_78813_p+texv, width, height, xoff, yoff, zoff, ux, uy, uz, vx, vy, vz));
    }
    
    /**
     * The gen methods build a shape without adding it to this renderer. Pass the result to
     * addPrimitive to include it.
     */
    public ModelBoxAdv genTrapezoid(float xoff, float yoff, float zoff, int width, int height, int depth, float scale, float contract)
    {
        return new ModelTrapezoid(this, this.field_78803_o, this.field_78813_p, xoff, yoff, zoff, width, height, depth, scale, contract);
    }
    
    public ModelBoxAdv genTrapezoid(float xoff, float yoff, float zoff, int width, int height, int depth, float scale, float contract, int texcontract, int texdiff)
    {
        return new ModelTrapezoid(this, this.field_78803_o, this.field_78813_p, xoff, yoff, zoff, width, height, depth, scale, contract, texcontract, texdiff);
    }
    
    /**
     * Zero growth.
     */
    public ModelBoxAdv genBox(float xoff, float yoff, float zoff, int width, int height, int depth)
    {
        return new ModelBoxAdv(this, this.field_78803_o, this.field_78813_p, xoff, yoff, zoff, width, height, depth, 0.0F);
    }
    
    public ModelBoxAdv genBox(float xoff, float yoff, float zoff, int width, int height, int depth, float scale)
    {
        return new ModelBoxAdv(this, this.field_78803_o, this.field_78813_p, xoff, yoff, zoff, width, height, depth, scale);
    }
    
    /**
     * offset is the growth. tu and tv shift the texture origin relative to the current one.
     */
    public ModelBoxAdv genBox(float xoff, float yoff, float zoff, int width, int height, int depth, float offset, int tu, int tv)
    {
        return new ModelBoxAdv(this, this.field_78803_o+tu, this.field_78813_p+tv, xoff, yoff, zoff, width, height, depth, offset);
    }
    
    /**
     * Accepts any ModelBox, including shapes from the gen methods.
     */
    public void addPrimitive(ModelBox primitive)
    {
    	this.field_78804_l.add(primitive);
    }
}
