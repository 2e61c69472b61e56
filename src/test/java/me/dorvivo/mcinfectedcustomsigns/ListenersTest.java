/*
 * Drives the add-on's listeners through the stub plugin manager: each test enables it on a fresh
 * folder with one lobby, fires sign edits, right clicks, updates or a break, and checks sign
 * lines, saved config, messages and lobby players.
 */
package me.dorvivo.mcinfectedcustomsigns;

import static org.bukkit.Bukkit.getPluginManager;
import static org.junit.Assert.*;

import com.dorvivo.mcinfected.*;
import com.dorvivo.mcinfected.Events.McInfectedSignUpdateEvent;
import com.dorvivo.mcinfected.Lobbys.Lobby;
import java.io.File;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.*;

public class ListenersTest {
	/**
	 * nanoTime gives each test instance its own folder, so no earlier Signs.yml is found.
	 */
	File folder = new File("target/signs" + System.nanoTime());
	Lobby lobby = new Lobby("Cash$1");
	Player player = new Player("P");
	Block block = new Block(Material.WALL_SIGN, new Location("w", 1, 2, 3));
	/**
	 * Lookup ignores case, so this finds lobby Cash$1, whose own spelling the finished sign shows.
	 */
	String[] lines = { "[McInfected]", "cash$1", "", "" };

	@Before
	public void start() throws Exception {
		McInfected.fileManager = new FileManager(folder);
		getPluginManager().listeners.clear();
		Example.start();
		McInfected.getLobbyManager().getLobbys().clear();
		McInfected.getLobbyManager().getLobbys().add(lobby);
	}

	void start(String signs) throws Exception {
		Files.write(new File(folder, "Signs.yml").toPath(), signs.getBytes());
		start();
	}

	/**
	 * A new FileManager rereads the file, so this sees what was saved, not a cached config.
	 */
	Object saved(String path) { return new FileManager(folder).getConfig("Signs.yml").get(path); }

	void write() { getPluginManager().callEvent(new SignChangeEvent(block, player, lines)); }

	void click() { getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block)); }

	@Test
	public void enableCopiesMissingSignsFileKeepsExistingOneAndQuitsOnOldCore() throws Exception {
		assertEquals("&1[McInfected]", saved("Playing.Line 1"));
		assertFalse(getPluginManager().listeners.containsKey(McInfected.lobbySignsListener));
		// With core version 126 the add-on quits, so the edit below leaves the line unchanged; the
		// static version goes back to 127 straight after.
		McInfected.version = 126;
		start("Waiting: mine");
		McInfected.version = 127;
		assertNull(saved("Playing"));
		player.permissions.add("McInfected.Setup");
		write();
		assertEquals("cash$1", lines[1]);
	}

	@Test
	public void redrawSign() throws Exception {
		start("Waiting: {Line 1: <lobby> &l<state> <arena> <players>/<maxplayers> <timeleft>, Line 2: a, Line 3: a, Line 4: a}\nCustom GameState: {Waiting: Open $1}");
		lobby.arena = "A\\B";
		lobby.timeLeft = 30;
		getPluginManager().callEvent(new McInfectedSignUpdateEvent(lobby, block));
		// <lobby> gives Cash$1, &l becomes §l, Waiting maps to Open $1, then 0/16 players and 30
		// seconds; the $ and backslash stay literal.
		assertEquals("Cash$1 \u00a7lOpen $1 A\\B 0/16 30", block.getLine(0));
	}

	@Test
	public void createSignJoinByRightClickThenBreakIt() {
		click();
		write();
		player.permissions.add("McInfected.Setup");
		lines[1] = "nowhere";
		write();
		assertEquals("nowhere", lines[1]);
		lines[1] = "cash$1";
		write();
		assertEquals("\u00a71[McInfected] Cash$1 Waiting 0/16", String.join(" ", lines));
		lobby.getIPlayers().add(player);
		SettingsManager.requireEmptyInventory = true;
		player.items.add("sword");
		click();
		lobby.getIPlayers().clear();
		click();
		player.items.clear();
		click();
		player.permissions.add("McInfected.Join.Cash$1");
		click();
		assertTrue(lobby.getIPlayers().contains(player));
		// In order: missing permission, already playing, items held, missing join permission.
		assertTrue(player.messages.toString().matches("\\[[^,]*Permission, [^,]*Already_In_A_Game, [^,]*Empty_Inventory, [^,]*Invalid_Permission]"));
		// The edits only changed the event's array, so its lines are copied onto the block before
		// breaking it.
		for (int i = 0; i < 4; i++)
			block.setLine(i, lines[i]);
		getPluginManager().callEvent(new BlockBreakEvent(block));
		assertTrue(lobby.getInfoSignLocations().isEmpty());
	}
}
