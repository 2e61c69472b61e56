// Core plugin stand-in.
package com.dorvivo.mcinfected;

public class SettingsManager {
	public static boolean debugMode;
	public static int maxPlayers = 16;
	public static boolean requireEmptyInventory;
	public static boolean getDebugMode() { return debugMode; }
	public int getMaxPlayers(Object lobby) { return maxPlayers; }
	public boolean getRequireEmptyInventory() { return requireEmptyInventory; }
}
