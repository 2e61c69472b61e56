// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;

public abstract class JavaPlugin {
	public abstract void onEnable();
	public abstract void onDisable();
	/**
	 * Bukkit returns a Server, not a Bukkit.
	 */
	public Bukkit getServer() { return new Bukkit(); }
}
