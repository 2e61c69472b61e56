// Bukkit stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();
	/**
	 * Returns one fixed PluginManager built here, unlike Bukkit, which returns the running
	 * server's.
	 */
	public static PluginManager getPluginManager() { return pluginManager; }
}
