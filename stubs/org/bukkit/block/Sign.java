// Bukkit stand-in.
package org.bukkit.block;

public class Sign {
	String[] lines = { "", "", "", "" };
	public String getLine(int index) { return lines[index]; }
	/**
	 * The text changes at once here; in Bukkit the sign shows it only after update().
	 */
	public void setLine(int index, String line) { lines[index] = line; }
}
