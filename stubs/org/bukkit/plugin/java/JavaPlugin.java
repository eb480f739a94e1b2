package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

/** Stand-in for Bukkit's plugin base class. */
public class JavaPlugin {
	public Server server;

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		// This parses plugin.yml afresh on each call, unlike Bukkit's stored description.
		return new PluginDescriptionFile();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLine, String[] split) {
		return false;
	}
}
