/*
 * Bukkit plugin that removes boat entities on command. On enable it looks up a Vault permission
 * provider, stored in a shared static field, and disables itself when none is found. It then
 * builds a version-and-authors line for the help text. Of its two commands, one prints help, and
 * the other removes every boat from all worlds; player senders must pass a permission check first.
 */
package me.nmc94.BoatRemover;

import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class BoatRemover extends JavaPlugin {
	private Logger log = Logger.getLogger("Minecraft");
	public static Permission permission = null;

	public String name;
	public String versionInfo;

	@Override
	public void onEnable() {
		// Without a provider the plugin disables itself and returns early, so name and versionInfo
		// stay null.
		if(!setupPermissions()) {
			log.info("BoatRemover requires Vault. Download the latest version from http://dev.bukkit.org/server-mods/vault/");
			this.getServer().getPluginManager().disablePlugin(this);
			return;
		}
		
		PluginDescriptionFile desc = this.getDescription();
		this.name = desc.getName();
		
		// Each author is prefixed with ", ", so authors A and B give ", A, B"; substring(1) then
		// drops the first comma to give " by A, B".
		String authors = "";
		for(String author : desc.getAuthors()) {
			authors += ", " + author;
		}
		
		this.versionInfo = this.name + " version " + desc.getVersion() + (authors.isEmpty() ? "" : " by" + authors.substring(1));

		log.info("[BoatRemover] Booting...");

		setupPermissions();

		log.info("[BoatRemover] Done!");
	}

	@Override
	public void onDisable() {
		log.info("[BoatRemover] Shutting down...");
		log.info("[BoatRemover] Done!");
	}


	/**
	 * Yields true only when the Vault plugin is loaded and a Permission service is registered;
	 * otherwise the static field keeps its previous value.
	 */
	private Boolean setupPermissions() {
		if(this.getServer().getPluginManager().getPlugin("Vault") != null) {
			RegisteredServiceProvider<Permission> permissionProvider = this.getServer().getServicesManager().
					getRegistration(Permission.class);
			if(permissionProvider != null) {
				permission = permissionProvider.getProvider();
			}
		}

		return permission != null;
	}

	private void showHelp(String cmd, CommandSender sender) {
		final ChatColor nm = ChatColor.BLUE;
		final ChatColor cc = ChatColor.WHITE;
		final ChatColor cd = ChatColor.GOLD;
		final ChatColor ct = ChatColor.YELLOW;
		final ChatColor ch = ChatColor.LIGHT_PURPLE;
		final ChatColor fr = ChatColor.DARK_RED;

		sender.sendMessage(ch + this.versionInfo);
		sender.sendMessage(cc + "/" + cmd + cd + "-" + ct + " Displays the help menu");
		sender.sendMessage(cc + "/removeboats " + cd + "-" + ct + " Removes boats in the world");
		sender.sendMessage(fr + "WARNING:" + ct + "This plugin removes ALL boats!");
		sender.sendMessage(nm + "Thanks for using BoatRemover, I hope you enjoy it!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLine, String[]split) {
		if (cmd.getName().equalsIgnoreCase("boatremover")) {
			// The lower-cased command name is passed so the help menu's first line names the
			// command as typed in the listing.
			this.showHelp(cmd.getName().toLowerCase(), sender);
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("removeboats")) {
			// Players need the boatremover.removeboats node; any non-player sender skips the check
			// and gets only a log line.
			if(sender instanceof Player) {
				Player player = (Player)sender;
				
				if(permission.has(player, "boatremover.removeboats")) {
					for(World world : this.getServer().getWorlds()) {
						for(Entity e : world.getEntities()) {
							if(e instanceof Boat) {
								e.remove();
							}
						}
					}
					player.sendMessage(ChatColor.GREEN + "[BoatRemover] Successfully removed all boats!");
					log.info("All boats have been removed by " + player.getDisplayName() + "!");
					return true;
				} else {
					player.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
					return true;
				}
			} else {
				for(World world : this.getServer().getWorlds()) {
					for(Entity e : world.getEntities()) {
						if(e instanceof Boat) {
							e.remove();
						}
					}
				}	
				log.info("Successfully removed all boats!");
			return true;
			}
		}
		// Returning false for an unhandled command lets Bukkit send the command's usage message.
		return false;
	}
}
