// Stand-in for FML's FMLInitializationEvent: the lifecycle event after registration.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
