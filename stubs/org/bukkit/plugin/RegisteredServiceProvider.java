package org.bukkit.plugin;

/** Stand-in for a registered service. */
public interface RegisteredServiceProvider<T> {
	T getProvider();
}
