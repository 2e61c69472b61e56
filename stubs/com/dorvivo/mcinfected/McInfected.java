// Core plugin stand-in.
package com.dorvivo.mcinfected;

import java.util.*;
import com.dorvivo.mcinfected.Lobbys.Lobby;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class McInfected {
	public static Listener lobbySignsListener = new Listener() {};
	public static int version = 127;
	public static FileManager fileManager = new FileManager(new java.io.File("plugins/McInfected"));
	public static FileManager getFileManager() { return fileManager; }
	public static LobbyManager getLobbyManager() { return new LobbyManager(); }
	public static Messanger getMessanger() { return new Messanger(); }
	public static SettingsManager getSettings() { return new SettingsManager(); }
	public static boolean checkMcInfectedVersion(Object plugin, int required) { return version >= required; }
	public static class LobbyManager {
		static List<Lobby> lobbys = new ArrayList<>();
		public List<Lobby> getLobbys() { return lobbys; }
		public Lobby getLobby(String name) { return lobbys.stream().filter(l -> l.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
		public boolean isLobby(String name) { return getLobby(name) != null; }
		public boolean isPlaying(Player player) { return lobbys.stream().anyMatch(l -> l.getIPlayers().contains(player)); }
	}
}
