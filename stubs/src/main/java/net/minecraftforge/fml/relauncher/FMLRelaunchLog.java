// Stand-in for FML's FMLRelaunchLog: prints formatted log lines.
package net.minecraftforge.fml.relauncher;

public class FMLRelaunchLog {
	public static void info(String format, Object... data) {
		System.out.println("[FML] " + String.format(format, data));
	}

	public static void fine(String format, Object... data) {
		System.out.println("[FML] " + String.format(format, data));
	}
}
