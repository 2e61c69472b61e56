// Bukkit stand-in.
package org.bukkit.event;

public class HandlerList {
	public static void unregisterAll(Listener listener) { org.bukkit.Bukkit.getPluginManager().listeners.remove(listener); }
}
