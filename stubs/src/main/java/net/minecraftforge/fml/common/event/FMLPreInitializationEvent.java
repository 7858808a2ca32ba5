// Stand-in for FML's FMLPreInitializationEvent: the first lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
