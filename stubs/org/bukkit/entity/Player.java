package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit API: an online player, printing what reaches it. */
public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private Player killer;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public Player getPlayer() { return this; }
    public Player getKiller() { return killer; }
    public void setKiller(Player killer) { this.killer = killer; }
    public Location getLocation() { return new Location(); }

    /** Undeclared permissions default to ops. */
    public boolean hasPermission(String permission) { return op; }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * This stub ignores location, volume and pitch and only messages the player, unlike Bukkit,
     * which plays the sound.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("(hears " + sound + ")");
    }
}
