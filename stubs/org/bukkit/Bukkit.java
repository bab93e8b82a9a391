package org.bukkit;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API. */
public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    /**
     * Returns void; Bukkit's returns the recipient count.
     */
    public static void broadcastMessage(String message) {
        for (Player player : server.getOnlinePlayers()) {
            player.sendMessage(message);
        }
        server.getConsoleSender().sendMessage(message);
    }
}
