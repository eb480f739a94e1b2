package org.bukkit.entity;

/** Stand-in for a Bukkit boat. */
public class Boat extends Entity {
}
