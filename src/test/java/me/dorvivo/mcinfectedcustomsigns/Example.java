/*
 * Runs the add-on without a server: start registers the core's sign listener, then enables the
 * class that plugin.yml names as main, and main fires one sign edit for a lobby named by the first
 * argument and prints the lines.
 */
package me.dorvivo.mcinfectedcustomsigns;

import com.dorvivo.mcinfected.Lobbys.Lobby;
import com.dorvivo.mcinfected.McInfected;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.yaml.snakeyaml.Yaml;

public class Example {
	// The server's part.
	public static void start() throws Exception {
		// Registered with no plugin, so the tests can see enabling remove it again.
		Bukkit.getPluginManager().registerEvents(McInfected.lobbySignsListener, null);
		Map<String, String> description = new Yaml().load(Example.class.getResourceAsStream("/plugin.yml"));
		((McInfectedCustomSigns) Class.forName(description.get("main")).newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		start();
		McInfected.getLobbyManager().getLobbys().add(new Lobby(args[0]));
		Player player = new Player("Steve");
		player.permissions.add("McInfected.Setup");
		String[] lines = { "[McInfected]", args[0], "", "" };
		Bukkit.getPluginManager().callEvent(new SignChangeEvent(new Block(Material.SIGN_POST, new Location("world", 0, 64, 0)), player, lines));
		System.out.println(String.join("\n", lines));
	}
}
