// Stand-in Bukkit server.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final JavaPlugin plugin;
	private final Map<?, ?> commands;
	private final List<Listener> listeners = new ArrayList<>();

	public Server(File plugins, PrintStream out) throws Exception {
		this.out = out;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.load(this, new File(plugins, (String) yml.get("name")));
		plugin.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, while Bukkit ties each listener to the plugin that
	 * registered it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public boolean line(String line) throws Exception {
		int slash = line.indexOf(" /") + 1;
		if (line.equals("stop")) {
			plugin.onDisable();
		} else if (line.startsWith("join ")) {
			Player player = player(line.substring(5));
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Every @EventHandler method gets a join event whatever its parameter type,
					// unlike Bukkit, which dispatches by the declared event type.
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, (PlayerJoinEvent) () -> player);
					}
				}
			}
		} else if (line.startsWith("/", slash)) {
			String[] args = line.substring(slash + 1).split(" ");
			String name = args[0].toLowerCase();
			CommandSender sender = slash == 0 ? out::println : player(line.substring(0, slash - 1));
			if (commands.containsKey(name) && !plugin.onCommand(sender, () -> name, args[0], Arrays.copyOfRange(args, 1, args.length))) {
				sender.sendMessage("/" + name);
			}
		}
		return !line.equals("stop");
	}

	private Player player(String name) {
		return new Player() {
			public String getName() {
				return name;
			}

			public void setDisplayName(String displayName) {
				out.println(name + " is shown as " + displayName);
			}

			public void sendMessage(String message) {
				out.println("to " + name + ": " + message);
			}
		};
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), System.out);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine() && server.line(in.nextLine())) {
		}
	}
}
