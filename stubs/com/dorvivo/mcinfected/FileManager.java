// Core plugin stand-in.
package com.dorvivo.mcinfected;

import java.io.*;
import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class FileManager {
	File folder;
	Map<String, Config> configs = new HashMap<>();
	public FileManager(File folder) { this.folder = folder; }
	public Config getConfig(String name) { return configs.computeIfAbsent(name, n -> new Config(new File(folder, n))); }
	public static class Config {
		File file;
		Map<String, Object> values = new LinkedHashMap<>();
		JavaPlugin plugin;
		Config(File file) {
			this.file = file;
			if (file.exists())
				try (Reader in = new FileReader(file)) {
					values = new Yaml().load(in);
				} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		public boolean fileExists() { return file.exists(); }
		public void setResourcePlugin(JavaPlugin plugin) { this.plugin = plugin; }
		public void copyDefaults(boolean copy) {
			if (copy)
				new Yaml().<Map<String, Object>>load(plugin.getClass().getResourceAsStream("/" + file.getName())).forEach(values::putIfAbsent);
		}
		public void save() {
			file.getParentFile().mkdirs();
			try (Writer out = new FileWriter(file)) {
				new Yaml().dump(values, out);
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		public Object get(String path) {
			Object value = values;
			for (String key : path.split("\\."))
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			return value;
		}
		public Config get() { return this; }
		public boolean contains(String path) { return get(path) != null; }
		public String getString(String path) { return (String) get(path); }
	}
}
