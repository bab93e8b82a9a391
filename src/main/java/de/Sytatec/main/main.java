/*
 * Plugin entry point: on enable it prints a banner to the console, registers the join/quit and
 * death listeners, binds the clearchat and cc commands, then loads config.yml into the static cfg
 * that JoinQuitEvent reads. On disable it only prints a closing banner.
 */
package de.Sytatec.main;

import de.Sytatec.cmd.CMD_Clearchat;
import de.Sytatec.cmd.CMD_cc;
import de.Sytatec.events.JoinQuitEvent;
import de.Sytatec.events.KillEvent;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    /**
     * Location the config is read from; it is set once in onEnable.
     */
    private static File configFile;
    /**
     * Shared config for the listeners; it stays null until onEnable reaches its last line, and the
     * handlers read it only when events fire after that.
     */
    public static FileConfiguration cfg;

    @Override
    public void onEnable() {
        // Banner lines are sent through the console sender; they are fixed text and do not depend
        // on the later steps.
        getServer().getConsoleSender().sendMessage("[-------------------------------------------------]");
        getServer().getConsoleSender().sendMessage("Das Plugin wird gestartet...");
        getServer().getConsoleSender().sendMessage("Suche nach einer Config.yml...");
        getServer().getConsoleSender().sendMessage("Config.yml wurde gefunden!");
        getServer().getConsoleSender().sendMessage("Verbinde mit SpigotMC...");
        getServer().getConsoleSender().sendMessage("Warte auf Antwort...");
        getServer().getConsoleSender().sendMessage("Antwort erhalten!");
        getServer().getConsoleSender().sendMessage("Das Plugin Message+ wurde erfolgreich gestartet!");
        getServer().getConsoleSender().sendMessage("Infos:");
        getServer().getConsoleSender().sendMessage("Entwickler: Plugindev");
        getServer().getConsoleSender().sendMessage("Test-Server: testserver.example");
        getServer().getConsoleSender().sendMessage("Support-Teamspeak: ts.testserver.example");
        getServer().getConsoleSender().sendMessage("Viel Spaß mit diesen Plugin!");
        getServer().getConsoleSender().sendMessage("Mfg");
        getServer().getConsoleSender().sendMessage("Max/Plugindev");
        getServer().getConsoleSender().sendMessage("[-------------------------------------------------]");
        getServer().getPluginManager().registerEvents(new JoinQuitEvent(), this);
        getServer().getPluginManager().registerEvents(new KillEvent(), this);
        // getCommand returns null for a name missing from plugin.yml, so both commands must be
        // declared there or this line throws.
        getCommand("clearchat").setExecutor(new CMD_Clearchat());
        getCommand("cc").setExecutor(new CMD_cc());
        //Config Starten
        saveDefaultConfig();
        // This path is relative to the server's working directory rather than derived from
        // getDataFolder, so it points at the copy written above only when the data folder is
        // plugins/Message.
        configFile = new File("plugins/Message", "config.yml");
        cfg = YamlConfiguration.loadConfiguration(configFile);
    }
    @Override
    public void onDisable() {
        // Only console output happens here; cfg is neither saved nor cleared.
        getServer().getConsoleSender().sendMessage("[-------------------------------------------------]");
        getServer().getConsoleSender().sendMessage("Das Plugin wird gestoppt...");
        getServer().getConsoleSender().sendMessage("Speichere die Config.yml...");
        getServer().getConsoleSender().sendMessage("Config.yml wurde gespeichert!");
        getServer().getConsoleSender().sendMessage("Das Plugin Message+ wurde erfolgreich gesstoppt!");
        getServer().getConsoleSender().sendMessage("Infos:");
        getServer().getConsoleSender().sendMessage("Entwickler: Plugindev");
        getServer().getConsoleSender().sendMessage("Test-Server: testserver.example");
        getServer().getConsoleSender().sendMessage("Support-Teamspeak: ts.testserver.example");
        getServer().getConsoleSender().sendMessage("Viel Spaß mit diesen Plugin!");
        getServer().getConsoleSender().sendMessage("Mfg");
        getServer().getConsoleSender().sendMessage("Max/Plugindev");
        getServer().getConsoleSender().sendMessage("[-------------------------------------------------]");
    }
}
