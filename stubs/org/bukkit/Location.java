package org.bukkit;

/** Stand-in for the Bukkit API: the place a player stands, in a server that has no world. */
public class Location {
}
