// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * Keeps the code letter's case, while Bukkit lowercases it.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll("(?i)\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "\u00a7"); }
	public static String stripColor(String text) { return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
