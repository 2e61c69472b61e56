// Bukkit stand-in.
package org.bukkit;

public class Location {
	String text;
	/**
	 * Takes a world name and ints, not Bukkit's World and doubles.
	 */
	public Location(String world, int x, int y, int z) { text = world + "," + x + "," + y + "," + z; }
	public String toString() { return text; }
}
