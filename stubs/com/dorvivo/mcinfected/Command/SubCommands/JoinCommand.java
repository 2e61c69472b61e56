// Core plugin stand-in.
package com.dorvivo.mcinfected.Command.SubCommands;

import com.dorvivo.mcinfected.Lobbys.Lobby;
import org.bukkit.entity.Player;

public class JoinCommand {
	public static boolean emptyInventoryAndArmor(Player player) { return player.items.isEmpty(); }
	public static void join(Player player, Lobby lobby) { lobby.getIPlayers().add(player); }
}
