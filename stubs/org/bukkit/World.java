package org.bukkit;

import java.util.ArrayList;

import org.bukkit.entity.Entity;

/** Stand-in for a Bukkit world: its entities, shown by count. */
public class World extends ArrayList<Entity> {
	public ArrayList<Entity> getEntities() {
		return new ArrayList<>(this);
	}

	@Override
	public String toString() {
		return "" + size();
	}
}
