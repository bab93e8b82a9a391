package org.bukkit;

/** Stand-in for the Bukkit API. */
public enum Sound {
    LEVEL_UP, BAT_DEATH
}
