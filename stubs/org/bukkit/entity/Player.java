// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

public class Player {
	String name;
	public List<String> permissions = new ArrayList<>(), messages = new ArrayList<>(), items = new ArrayList<>();
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Only listed names count; Bukkit also honours op and default permissions.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { messages.add(message); }
}
