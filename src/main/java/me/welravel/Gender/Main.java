/*
 * Keeps two lists of player names, one per chosen gender, that players enter through the male,
 * female and reset commands, and colors each player's display name to match. The static lists are
 * loaded from the plugin config in onEnable and written back in onDisable, so changes are saved
 * only at shutdown. On each join the stored choice is applied again.
 */
package me.welravel.Gender;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static Main instance;

	@Override
	public void onDisable() {

		// Uses the same keys onEnable reads, so the lists round-trip through the config file.
		getConfig().set("FemaleList" , female);
		getConfig().set("MaleList" , male);
		saveConfig();

	}

	@Override
	public void onEnable() {

		instance = this;
		getConfig().options().copyDefaults(true);
		getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		// Replaces the empty starting lists with the saved ones.
		male = getConfig().getStringList("MaleList");
		female = getConfig().getStringList("FemaleList");
		getLogger().info("GetLogger Msg");

	}



	/**
	 * Keyed by player name, not UUID, so a renamed player loses their stored choice.
	 */
	static List<String> male = new ArrayList<String>();
	static List<String> female = new ArrayList<String>();

	/**
	 * Each branch acts only for a Player sender, so console use does nothing. Returning true
	 * always stops Bukkit from printing a usage message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] arg) {

		if (cmd.getName().equalsIgnoreCase("male")) {

			if (sender instanceof Player) {

				Player p = (Player) sender;

				// Removing the name from the other list first keeps it in at most one list. The
				// contains check below keeps duplicates out.
				if (female.contains(p.getName())) {

					female.remove(p.getName());

				}

				if (!male.contains(p.getName())) {
					male.add(p.getName());
				}

				p.hasPermission("gender.male");

				p.setDisplayName(ChatColor.GREEN + p.getName() + ChatColor.RESET);

				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fYour gender is now &aMale"));

			}

		}

		if (cmd.getName().equalsIgnoreCase("female")) {

			if (sender instanceof Player) {

				Player p = (Player) sender;

				if (male.contains(p.getName())) {

					male.remove(p.getName());

				}

				if (!female.contains(p.getName())) {
					female.add(p.getName());
				}

				p.setDisplayName(ChatColor.RED + p.getName() + ChatColor.RESET);

				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fYour gender is now &cFemale"));
			}

		}

		// Clears both lists, so onJoin leaves this player's display name unchanged on later joins.
		if (cmd.getName().equalsIgnoreCase("reset")) {

			if (sender instanceof Player) {

				Player p = (Player) sender;

				if (male.contains(p.getName())) {
					male.remove(p.getName());
				}

				if (female.contains(p.getName())) {
					female.remove(p.getName());
				}

				p.setDisplayName(ChatColor.WHITE + p.getName() + ChatColor.RESET);

				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&fYour gender has been reset"));
			}
		}

		if (cmd.getName().equalsIgnoreCase("gender")) {

			if (sender instanceof Player) {

				sender.sendMessage(ChatColor.GOLD + " ---------------------[Genders]---------------------");
				sender.sendMessage(ChatColor.GREEN + "/Male " + ChatColor.YELLOW + ": Set your gender as Male");
				sender.sendMessage(ChatColor.RED + "/Female " + ChatColor.YELLOW + ": Set your gender as female");
				sender.sendMessage(ChatColor.WHITE + "/Reset " + ChatColor.YELLOW + ": Reset your gender");
				sender.sendMessage(ChatColor.GOLD + " ---------------------[Genders]---------------------");

			}

		}

		return true;

	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		Player p = e.getPlayer();

		// A name found in both lists, such as one from a hand-edited config, shows green because
		// male is checked first.
		if (male.contains(p.getName())) {

			p.setDisplayName(ChatColor.GREEN + p.getName() + ChatColor.RESET);

		}

		else

		if (female.contains(p.getName())) {

			p.setDisplayName(ChatColor.RED + p.getName() + ChatColor.RESET);

		}

	}

}
