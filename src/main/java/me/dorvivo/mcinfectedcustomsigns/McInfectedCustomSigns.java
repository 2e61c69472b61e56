/*
 * Plugin entry point that hands lobby sign handling over from McInfected to Listeners. It
 * registers the handlers and creates Signs.yml from defaults when absent. It disables itself if
 * McInfected's version check against 127 fails, and otherwise unregisters McInfected's own lobby
 * sign listener.
 */
package me.dorvivo.mcinfectedcustomsigns;

import com.dorvivo.mcinfected.FileManager;
import com.dorvivo.mcinfected.McInfected;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

public class McInfectedCustomSigns extends JavaPlugin {

	private static McInfectedCustomSigns instance;

	public void onDisable() {
	}

	public void onEnable() {
		instance = this;
		// Listeners fetches the Signs.yml config at construction, before the file is created
		// below.
		getServer().getPluginManager().registerEvents(new Listeners(), this);

		if (!McInfected.getFileManager().getConfig("Signs.yml").fileExists()) {
			createSignsFile();
		}

		if (!McInfected.checkMcInfectedVersion(this, 127)) {
			Bukkit.getPluginManager().disablePlugin(this);
			// Returning early leaves McInfected's own sign listener registered.
			return;
		}

		HandlerList.unregisterAll(McInfected.lobbySignsListener);
	}

	private void createSignsFile() {
		FileManager.Config signs = McInfected.getFileManager().getConfig("Signs.yml");
		signs.setResourcePlugin(this);
		signs.copyDefaults(true);
		signs.save();
	}

	public static McInfectedCustomSigns getInstance() {
		return instance;
	}
}
