package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API. */
public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // Bad YAML throws here; Bukkit logs it and returns an empty configuration.
            config.values = new Yaml().load(reader);
        } catch (IOException e) {
            // A missing file leaves it empty.
        }
        return config;
    }
}
