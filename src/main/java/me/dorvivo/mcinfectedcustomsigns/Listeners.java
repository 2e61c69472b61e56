/*
 * Fills lobby join signs from templates in Signs.yml, which are keyed by game state and line
 * number. A template's color codes are translated and its placeholders are filled from the lobby,
 * both when McInfected fires a sign update event and when a player writes a new sign. A sign with
 * "[McInfected]" on its first line and a lobby name on its second has its block coordinates stored
 * as one of that lobby's info signs. Clicks and breaks are traced back to a lobby through those
 * stored coordinates, so a sign only joins or unregisters after it has been registered.
 */
package me.dorvivo.mcinfectedcustomsigns;

import com.dorvivo.mcinfected.Command.SubCommands.JoinCommand;
import com.dorvivo.mcinfected.Events.McInfectedSignUpdateEvent;
import com.dorvivo.mcinfected.FileManager;
import com.dorvivo.mcinfected.Lobbys.Lobby;
import com.dorvivo.mcinfected.McInfected;
import com.dorvivo.mcinfected.Messanger;
import com.dorvivo.mcinfected.SettingsManager;
import com.dorvivo.mcinfected.Utils.Coord;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Listeners implements Listener {

	private FileManager.Config signs = McInfected.getFileManager().getConfig("Signs.yml");

	@EventHandler(priority = EventPriority.NORMAL)
	public void onSignUpdate(McInfectedSignUpdateEvent event) {
		Lobby.GameState state = event.getLobby().getGameState();
		Sign sign = event.getSign();
		// Example: the template "&aPlayers: <players>/<maxplayers>" with 3 players and a maximum
		// of 12 becomes a green "Players: 3/12".
		String line1 = replace(event.getLobby(), ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 1")));
		String line2 = replace(event.getLobby(), ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 2")));
		String line3 = replace(event.getLobby(), ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 3")));
		String line4 = replace(event.getLobby(), ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 4")));
		sign.setLine(0, line1);
		sign.setLine(1, line2);
		sign.setLine(2, line3);
		sign.setLine(3, line4);
	}

	/**
	 * Runs after color translation, so any '&' inside substituted values such as lobby names stays
	 * literal; each lobby getter is only called when its token appears in the line.
	 */
	private String replace(Lobby lobby, String line) {
		if (line.contains("<state>")) {
			// A label under "Custom GameState.<state>" overrides the raw enum name.
			if (signs.get().contains("Custom GameState." + lobby.getGameState().toString())) {
				line = line.replace("<state>", signs.get().getString("Custom GameState." + lobby.getGameState().toString()));
			} else {
				line = line.replace("<state>", lobby.getGameState().toString());
			}
		}
		if (line.contains("<arena>"))
			line = line.replace("<arena>", lobby.getCurrentArena().getName());
		if (line.contains("<lobby>"))
			line = line.replace("<lobby>", lobby.getName());
		if (line.contains("<maxplayers>"))
			line = line.replace("<maxplayers>", McInfected.getSettings().getMaxPlayers(lobby) + "");
		if (line.contains("<players>"))
			line = line.replace("<players>", lobby.getIPlayers().size() + "");
		if (line.contains("<timeleft>"))
			line = line.replace("<timeleft>", lobby.getTimers().getTimeLeft() + "");
		return line;
	}

	/**
	 * Matches whole coordinates against each lobby's info sign coordinates. Returns the first lobby
	 * that matches, or null if none does.
	 */
	private Lobby getLobbyFromSign(Location location) {
		for (Lobby lobby : McInfected.getLobbyManager().getLobbys()) {
			if (Coord.getCoordsToString(lobby.getInfoSignLocations()).contains(new Coord(location).asString()))
				return lobby;
		}
		return null;
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerClickLobbySign(PlayerInteractEvent event) {
		// Interactions already cancelled by another handler are ignored.
		if (event.isCancelled())
			return;
		Player player = event.getPlayer();
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Block b = event.getClickedBlock();
			// Only sign blocks reach the lookup, which scans every lobby's sign list.
			if (b.getType() == Material.SIGN_POST || b.getType() == Material.WALL_SIGN) {
				Lobby lobby = getLobbyFromSign(event.getClickedBlock().getLocation());
				if (lobby != null) {
					// Checks run in order: already in a game, then empty inventory if the settings
					// require it, then the permission "McInfected.Join.<lobby name without
					// colors>".
					if (McInfected.getLobbyManager().isPlaying(player)) {
						player.sendMessage(McInfected.getMessanger().getMessage(true, Messanger.Messages.Error__Game__Already_In_A_Game));
					} else if (McInfected.getSettings().getRequireEmptyInventory() && !JoinCommand.emptyInventoryAndArmor(player)) {
						player.sendMessage(McInfected.getMessanger().getMessage(true, Messanger.Messages.Error__Game__Requires_Empty_Inventory));
					} else if (player.hasPermission("McInfected.Join." + ChatColor.stripColor(lobby.getName()))) {
						if (SettingsManager.getDebugMode()) {
							System.out.println(player.getName() + " has used a sign to join " + lobby.getName());
						}
						// The lobby is looked up again by its color-stripped name instead of
						// passing the matched object on.
						JoinCommand.join(player, McInfected.getLobbyManager().getLobby(ChatColor.stripColor(lobby.getName())));
					} else {
						player.sendMessage(McInfected.getMessanger().getMessage(true, Messanger.Messages.Error__Misc__Invalid_Permission));
					}
				}
			}
		}
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerCreateLobbySign(SignChangeEvent event) {
		if (event.isCancelled())
			return;
		Player player = event.getPlayer();
		if (event.getLine(0).contains("[McInfected]")) {
			if (!McInfected.getLobbyManager().isLobby(event.getLine(1)))
				return;
			if (player.hasPermission("McInfected.Setup")) {
				final Lobby lobby = McInfected.getLobbyManager().getLobby(event.getLine(1));
				Lobby.GameState state = lobby.getGameState();
				String line1 = replace(lobby, ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 1")));
				String line2 = replace(lobby, ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 2")));
				String line3 = replace(lobby, ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 3")));
				String line4 = replace(lobby, ChatColor.translateAlternateColorCodes('&', (String) signs.get(state.toString() + ".Line 4")));
				// The typed header and lobby name are replaced by the template, so the placed sign
				// shows only the template text.
				event.setLine(0, line1);
				event.setLine(1, line2);
				event.setLine(2, line3);
				event.setLine(3, line4);
				// The coordinates are stored only after a permitted player writes the sign, and
				// this is what later clicks and breaks match against.
				lobby.addInfoSignLocation(new Coord(event.getBlock().getLocation()));
			} else {
				player.sendMessage(McInfected.getMessanger().getMessage(true, Messanger.Messages.Error__Misc__Invalid_Permission));
			}
		}
	}

	@EventHandler
	public void onPlayerBreakSign(BlockBreakEvent event) {
		if (event.isCancelled())
			return;
		Material mat = event.getBlock().getType();
		if (mat == Material.WALL_SIGN || mat == Material.SIGN_POST) {
			Sign sign = (Sign) event.getBlock().getState();
			// A sign is only unregistered while its current first line contains "[McInfected]" and
			// its second line, without colors, names a lobby, so this depends on the template
			// text.
			if (sign.getLine(0).contains("[McInfected]")) {
				if (!McInfected.getLobbyManager().isLobby(ChatColor.stripColor(sign.getLine(1))))
					return;
				Lobby lobby = getLobbyFromSign(event.getBlock().getLocation());
				// The sign may never have been registered as an info sign
				if (lobby != null)
					lobby.removeInfoSignLocation(new Coord(event.getBlock().getLocation()));
			}
		}
	}
}
