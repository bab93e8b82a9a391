package org.bukkit.event;

/** Stand-in for the Bukkit API. */
public enum EventPriority {
    NORMAL, HIGH
}
