// Stand-in Bukkit ChatColor.
package org.bukkit;

public enum ChatColor {
	GOLD, GREEN, RED, YELLOW, WHITE, RESET;

	@Override
	public String toString() {
		return "\u00a7" + "6acefr".charAt(ordinal());
	}

	/**
	 * Only lowercase codes are translated here, unlike Bukkit, which also accepts uppercase ones.
	 */
	public static String translateAlternateColorCodes(char alternate, String text) {
		return text.replaceAll(alternate + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
