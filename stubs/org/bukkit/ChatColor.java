package org.bukkit;

/** Stand-in for Bukkit's chat colours. */
public enum ChatColor {
	BLUE, WHITE, GOLD, YELLOW, LIGHT_PURPLE, DARK_RED, GREEN, RED;

	@Override
	public String toString() {
		return "\u00a7" + "9f6ed4ac".charAt(ordinal());
	}
}
