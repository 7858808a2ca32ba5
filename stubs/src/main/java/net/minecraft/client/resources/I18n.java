// Stand-in for Minecraft's I18n: translates keys from the loaded lang files.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	/** Reads key=value lines of a lang file. */
	public static void load(InputStream lang) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null; ) {
			int split = line.indexOf('=');
			if (split > 0 && !line.startsWith("#")) TRANSLATIONS.put(line.substring(0, split), line.substring(split + 1));
		}
	}

	public static String func_135052_a(String key, Object... parameters) {
		String format = TRANSLATIONS.get(key);
		// A bad format string throws here, unlike Minecraft, which returns a "Format error" text
		// instead.
		return format == null ? key : String.format(format, parameters);
	}
}
