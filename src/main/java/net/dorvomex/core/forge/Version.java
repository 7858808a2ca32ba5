/*
 * Version string used by the @Mod annotation and the init log line.
 */
package net.dorvomex.core.forge;

class Version {
	public static final String VERSION = "0.9.4.355";
}
