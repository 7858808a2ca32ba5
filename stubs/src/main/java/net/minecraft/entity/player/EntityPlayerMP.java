// Stand-in for Minecraft's EntityPlayerMP: the server's player, counting window ids.
package net.minecraft.entity.player;

import net.minecraft.inventory.IContainerListener;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
	public int field_71139_cq;

	public EntityPlayerMP(World world) {
		super(world);
	}

	public void func_71117_bO() {
		field_71139_cq = field_71139_cq % 100 + 1;
	}
}
