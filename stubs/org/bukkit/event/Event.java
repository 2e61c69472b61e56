// Bukkit stand-in.
package org.bukkit.event;

public class Event {
	/**
	 * Bukkit offers this only on Cancellable events.
	 */
	public boolean cancelled;
	public boolean isCancelled() { return cancelled; }
}
