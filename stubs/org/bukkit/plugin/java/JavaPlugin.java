package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API: a plug-in, described by its plugin.yml. */
public abstract class JavaPlugin {
    private final Map<String, Object> description = new Yaml().load(resource("plugin.yml"));
    private final Map<String, PluginCommand> commands = new HashMap<>();

    private InputStream resource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

    public void onEnable() { }

    public void onDisable() { }

    public Server getServer() { return Bukkit.getServer(); }

    public PluginCommand getCommand(String name) {
        // Only exact plugin.yml keys match; Bukkit also accepts aliases, in any case.
        boolean declared = ((Map<?, ?>) description.get("commands")).containsKey(name);
        return declared ? commands.computeIfAbsent(name, PluginCommand::new) : null;
    }

    /** Copies the plug-in's config.yml to plugins/NAME/ unless one is there. */
    public void saveDefaultConfig() {
        File file = new File("plugins/" + description.get("name"), "config.yml");
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            // A missing bundled config.yml gives a NullPointerException; Bukkit throws
            // IllegalArgumentException.
            try (InputStream in = resource("config.yml")) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
