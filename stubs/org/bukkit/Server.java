package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Supplier;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit server, and its start. */
public class Server {
    private final List<Player> onlinePlayers = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    /**
     * Each new Server replaces the one Bukkit returns, whereas Bukkit's setServer refuses a second
     * one.
     */
    public Server() { Bukkit.server = this; }
    public List<Player> getOnlinePlayers() { return onlinePlayers; }
    public CommandSender getConsoleSender() { return System.out::println; }
    public PluginManager getPluginManager() { return pluginManager; }

    /** The start: see the README. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        // Calls onEnable directly, with no onLoad first as a Bukkit server gives.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            String[] word = line.split(" ");
            Player sender = server.online(word[0]);
            Player player = server.online(word.length > 1 ? word[1] : null);
            Player killer = server.online(word.length > 2 ? word[2] : null);
            if (line.matches("join \\S+( op)?") && player == null) {
                server.onlinePlayers.add(player = new Player(word[1], word.length > 2));
                PlayerJoinEvent event = new PlayerJoinEvent(player, null);
                server.fire(event, event::getJoinMessage);
            } else if (line.matches("quit \\S+") && server.onlinePlayers.remove(player)) {
                PlayerQuitEvent event = new PlayerQuitEvent(player, null);
                server.fire(event, event::getQuitMessage);
            } else if (line.matches("death \\S+( \\S+)?") && player != null && (killer != null || word.length < 3)) {
                player.setKiller(killer);
                PlayerDeathEvent event = new PlayerDeathEvent(player, word[1] + (killer == null ? " died" : " was slain by " + word[2]));
                server.fire(event, event::getDeathMessage);
            } else if (line.matches("\\S+ /.*") && sender != null) {
                String label = word[1].substring(1);
                PluginCommand command = plugin.getCommand(label);
                if (command == null) {
                    sender.sendMessage("Unknown command. Type \"/help\" for help.");
                } else {
                    command.execute(sender, label, Arrays.copyOfRange(word, 2, word.length));
                }
            } else {
                System.out.println("Can't read: " + line);
            }
        }
        plugin.onDisable();
    }

    private Player online(String name) {
        return onlinePlayers.stream().filter(player -> player.getName().equals(name)).findFirst().orElse(null);
    }

    /** Fires the event, then broadcasts its message if any. */
    private void fire(Object event, Supplier<String> message) throws ReflectiveOperationException {
        pluginManager.callEvent(event);
        String shown = message.get();
        if (shown != null && !shown.isEmpty()) {
            Bukkit.broadcastMessage(shown);
        }
    }
}
