// Stand-in for Minecraft's DisplayInfo: how an advancement is shown (none are shown here).
package net.minecraft.advancements;

public class DisplayInfo {
}
