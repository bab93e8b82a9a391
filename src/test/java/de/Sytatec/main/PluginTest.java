/*
 * Runs the plug-in class main against the stub Bukkit classes and checks what it prints, since
 * stub players and the console write everything they receive to standard output. Each test starts
 * with that output captured, no config file on disk, the plug-in enabled and two players online,
 * one without op and one with it. Assertions compare the captured text and the messages that
 * handlers leave on events.
 */
package de.Sytatec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Collections;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Before;
import org.junit.Test;

public class PluginTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Server server = new Server();
    private final main plugin = new main();
    private final Player anna = new Player("Anna", false);
    private final Player max = new Player("Max", true);

    @Before
    public void enable() throws Exception {
        // Redirected before onEnable so that its start-up line is captured.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Removing an earlier config keeps the asserted defaults independent of past runs.
        new File("plugins/Message/config.yml").delete();
        plugin.onEnable();
        // Broadcasts reach players in list order, and the expected strings follow that order.
        server.getOnlinePlayers().add(anna);
        server.getOnlinePlayers().add(max);
    }

    private String fire(Object event) throws Exception {
        // Reset first, so only this event's output is returned.
        out.reset();
        server.getPluginManager().callEvent(event);
        return out.toString("UTF-8");
    }

    @Test
    public void enableAndDisable() throws Exception {
        assertTrue(out.toString("UTF-8").contains("gestartet!"));
        assertEquals("&8[&c-&8] &7%player hat den Server verlassen.", main.cfg.getString("quit.playerquit"));
        plugin.onDisable();
        assertTrue(out.toString("UTF-8").contains("gesstoppt!"));
    }

    @Test
    public void clearChatOnlyWithPermission() throws Exception {
        String notice = "§7Der Chat wurde von §aMax §7gelöscht!\n";
        for (String name : new String[] {"clearchat", "cc"}) {
            out.reset();
            plugin.getCommand(name).execute(server.getConsoleSender(), name, new String[0]);
            plugin.getCommand(name).execute(anna, name, new String[0]);
            plugin.getCommand(name).execute(max, name, new String[0]);
            // Only the op player's call prints: 250 rounds of a space to each player and the
            // console, then the notice, with no prefix for the console.
            assertEquals(String.join("", Collections.nCopies(250, "[Anna]  \n[Max]  \n \n"))
                    + "[Anna] " + notice + "[Max] " + notice + notice, out.toString("UTF-8"));
        }
    }

    @Test
    public void joinAndQuitMessagesFromConfig() throws Exception {
        PlayerJoinEvent join = new PlayerJoinEvent(anna, null);
        assertEquals("[Anna] (hears LEVEL_UP)\n", fire(join));
        // Color codes become § and the placeholder becomes the name; the op player gets the Team
        // form below.
        assertEquals("§8[§a+§8] §7Anna hat den Server betreten.", join.getJoinMessage());
        join = new PlayerJoinEvent(max, null);
        fire(join);
        assertEquals("§8[§a+§8] §cTeam §4Max §7hat den Server betreten.", join.getJoinMessage());
        PlayerQuitEvent quit = new PlayerQuitEvent(anna, null);
        fire(quit);
        assertEquals("§8[§c-§8] §7Anna hat den Server verlassen.", quit.getQuitMessage());
        quit = new PlayerQuitEvent(max, null);
        fire(quit);
        assertEquals("§8[§c-§8] §cTeam §4Max §7hat den Server verlassen.", quit.getQuitMessage());
    }

    @Test
    public void deathTellsVictimAndKiller() throws Exception {
        anna.setKiller(max);
        PlayerDeathEvent death = new PlayerDeathEvent(anna, "Anna was slain by Max");
        assertTrue(fire(death).matches("\\[Anna] §aSystem §8● §7Du wurdest von §aMax§7 getötet!\n(\\[Anna] .*\n)*"
                + "\\[Max] §aSystem §8● §7Du hast §aAnna§7 getötet!\n"));
        // With a killer, the handler empties the death message.
        assertEquals("", death.getDeathMessage());
        death = new PlayerDeathEvent(max, "Max died");
        // Without a killer, only the victim is told, and the message stays.
        assertEquals("[Max] §aSystem §8● §7Du bist gestorben!\n[Max] (hears BAT_DEATH)\n", fire(death));
        assertEquals("Max died", death.getDeathMessage());
    }
}
