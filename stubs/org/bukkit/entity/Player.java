package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for a Bukkit player. */
public record Player(String name, CommandSender console) implements CommandSender {
	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		// Unlike Bukkit, the message goes to the console, prefixed with the name.
		console.sendMessage(name + ": " + message);
	}
}
