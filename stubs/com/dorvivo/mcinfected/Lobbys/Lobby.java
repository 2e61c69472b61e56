// Core plugin stand-in.
package com.dorvivo.mcinfected.Lobbys;

import java.util.*;
import com.dorvivo.mcinfected.Utils.Coord;
import org.bukkit.entity.Player;

public class Lobby {
	public enum GameState { Waiting, Playing }
	public interface Arena { String getName(); }
	public interface Timers { int getTimeLeft(); }
	String name;
	List<Player> players = new ArrayList<>();
	List<Coord> infoSigns = new ArrayList<>();
	public GameState state = GameState.Waiting;
	public String arena;
	public int timeLeft;
	public Lobby(String name) { this.name = name; }
	public String getName() { return name; }
	public GameState getGameState() { return state; }
	public Arena getCurrentArena() { return () -> arena; }
	public List<Player> getIPlayers() { return players; }
	public Timers getTimers() { return () -> timeLeft; }
	public List<Coord> getInfoSignLocations() { return infoSigns; }
	public void addInfoSignLocation(Coord coord) { infoSigns.add(coord); }
	public void removeInfoSignLocation(Coord coord) { infoSigns.removeIf(c -> c.asString().equals(coord.asString())); }
}
