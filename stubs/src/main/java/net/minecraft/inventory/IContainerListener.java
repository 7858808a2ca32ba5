// Stand-in for Minecraft's IContainerListener: something told about a container's changes.
package net.minecraft.inventory;

public interface IContainerListener {
}
