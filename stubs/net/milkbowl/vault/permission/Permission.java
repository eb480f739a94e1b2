package net.milkbowl.vault.permission;

import java.util.HashSet;

import org.bukkit.entity.Player;

/** Stand-in for Vault's permissions: granted "player node" pairs. */
public class Permission extends HashSet<String> {
	public boolean has(Player player, String node) {
		return contains(player.getDisplayName() + " " + node);
	}
}
