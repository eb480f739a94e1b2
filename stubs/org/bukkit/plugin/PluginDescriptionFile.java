package org.bukkit.plugin;

import java.util.HashMap;
import java.util.List;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for the plugin's description, from plugin.yml. */
public class PluginDescriptionFile extends HashMap<String, Object> {
	public PluginDescriptionFile() {
		// Bukkit takes the stream as an argument, but this stub reads /plugin.yml itself.
		putAll(new Yaml().load(getClass().getResourceAsStream("/plugin.yml")));
	}

	public String getName() {
		return (String)get("name");
	}

	public String getVersion() {
		return (String)get("version");
	}

	public List<String> getAuthors() {
		return (List<String>)getOrDefault("authors", List.of());
	}
}
