// Stand-in Bukkit JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private File file;
	private final Config config = new Config();

	public void load(Server server, File dataFolder) throws IOException {
		this.server = server;
		this.dataFolder = dataFolder;
		file = new File(dataFolder, "config.yml");
		// An existing config.yml replaces the bundled defaults entirely, while Bukkit keeps them
		// as fallbacks for missing keys.
		config.putAll(new Yaml().load(file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return Logger.getLogger(dataFolder.getName());
	}

	public Config getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			saveConfig();
		}
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try (FileWriter writer = new FileWriter(file)) {
			new Yaml().dump(config, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Config extends LinkedHashMap<String, Object> {
		public Config options() {
			return this;
		}

		public Config copyDefaults(boolean copy) {
			return this;
		}

		public void set(String path, Object value) {
			put(path, value);
		}

		@SuppressWarnings("unchecked")
		public List<String> getStringList(String path) {
			// A missing path throws here, while Bukkit returns an empty list.
			return new ArrayList<>((List<String>) get(path));
		}
	}
}
