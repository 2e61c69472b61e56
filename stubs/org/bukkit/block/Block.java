// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block extends Sign {
	Material type;
	Location location;
	public Block(Material type, Location location) { this.type = type; this.location = location; }
	public Material getType() { return type; }
	public Location getLocation() { return location; }
	/**
	 * Returns the block itself, so sign edits apply without update(), unlike Bukkit.
	 */
	public Sign getState() { return this; }
}
