// Core plugin stand-in.
package com.dorvivo.mcinfected.Utils;

import java.util.*;
import java.util.stream.*;
import org.bukkit.Location;

public class Coord {
	String text;
	public Coord(Location location) { text = location.toString(); }
	public String asString() { return text; }
	public static List<String> getCoordsToString(List<Coord> coords) { return coords.stream().map(Coord::asString).collect(Collectors.toList()); }
}
