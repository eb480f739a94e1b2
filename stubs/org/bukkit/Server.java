/*
 * Unlike Bukkit, where Server is an interface, this stub is a map of worlds that builds and
 * enables the plugin named in plugin.yml, then hands it commands parsed from text lines.
 */
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Scanner;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Bukkit server: worlds by name, and a console. */
public class Server extends LinkedHashMap<String, World> {
	private final LinkedHashMap<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Permission permission = new Permission();
	private final CommandSender console;
	private final JavaPlugin plugin;

	public Server(boolean vault, CommandSender console) throws Exception {
		this.console = console;
		if(vault) {
			plugins.put("Vault", new JavaPlugin());
		}
		PluginDescriptionFile desc = new PluginDescriptionFile();
		plugin = (JavaPlugin)Class.forName((String)desc.get("main")).getConstructor().newInstance();
		plugin.server = this;
		plugins.put(desc.getName(), plugin);
		plugin.onEnable();
	}

	public Iterable<World> getWorlds() {
		return values();
	}

	/**
	 * Bukkit returns a separate PluginManager here, but this stub returns itself.
	 */
	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(JavaPlugin plugin) {
		if(plugins.values().remove(plugin)) {
			plugin.onDisable();
		}
	}

	public RegisteredServiceProvider<Permission> getRegistration(Class<Permission> service) {
		return plugins.containsKey("Vault") ? () -> permission : null;
	}

	public void run(String line) {
		String[] said = line.split(": ", 2);
		String[] words = said[said.length - 1].split(" ");
		if(words[0].equals("spawn")) {
			Entity entity = words[1].equals("boat") ? new Boat() : new Entity();
			entity.world = computeIfAbsent(words[2], name -> new World());
			entity.world.add(entity);
		} else if(words[0].equals("grant")) {
			permission.add(words[1] + " " + words[2]);
		} else if(plugins.containsValue(plugin)) {
			plugin.onCommand(said.length > 1 ? new Player(said[0], console) : console, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(!Arrays.asList(args).contains("--no-vault"), System.out::println);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			server.run(in.nextLine());
			System.out.println(server);
		}
		server.disablePlugin(server.plugin);
	}
}
