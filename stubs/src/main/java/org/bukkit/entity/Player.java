// Stand-in Bukkit Player: granted no permission.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();

	void setDisplayName(String name);

	default boolean hasPermission(String permission) {
		return false;
	}
}
