package org.bukkit.entity;

import org.bukkit.World;

/** Stand-in for a Bukkit entity. */
public class Entity {
	public World world;

	public void remove() {
		world.remove(this);
	}
}
