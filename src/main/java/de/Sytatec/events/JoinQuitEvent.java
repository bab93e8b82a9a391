/*
 * Replaces the server's join and quit broadcasts with templates read from the shared main.cfg,
 * putting in the player's name and turning & color codes into § codes. Holders of system.op get a
 * separate opjoin or opquit template, which overwrites the normal one, and the player hears a
 * level-up sound.
 */
package de.Sytatec.events;

import de.Sytatec.main.main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitEvent implements Listener {
    /**
     * HIGH priority runs after LOW and NORMAL listeners, so the message set here wins over theirs
     * unless a HIGHEST or MONITOR listener changes it.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        String join = main.cfg.getString("join.playerjoin");
        // The key join.playerjoin must exist in the config; for example "&a%player joined" for Bob
        // becomes "§aBob joined" after this and the next line.
        join = join.replace("%player", p.getName());
        join = ChatColor.translateAlternateColorCodes('&', join);
        //Aussendung der Message/Joinmessage
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 3,1);
        e.setJoinMessage(join);
        //Für OPs
        if(p.hasPermission("system.op")) {
            String opJoin = main.cfg.getString("join.opjoin");
            opJoin = opJoin.replace("%player", p.getName());
            opJoin = ChatColor.translateAlternateColorCodes('&', opJoin);
            //Aussendung der Message/Joinmessage
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 3,1);
            // This overwrites the message set above, so for an op only the op template is
            // broadcast and the sound plays twice.
            e.setJoinMessage(opJoin);
        }
    }
    @EventHandler(priority = EventPriority.HIGH)
    public void onQuit(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        String quit = main.cfg.getString("quit.playerquit");
        quit = quit.replace("%player", p.getName());
        quit = ChatColor.translateAlternateColorCodes('&', quit);
        //Aussendung der Message/Quitmessage
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 3,1);
        e.setQuitMessage(quit);
        //Für OPs
        if(p.hasPermission("system.op")) {
            String opQuit = main.cfg.getString("quit.opquit");
            opQuit = opQuit.replace("%player", p.getName());
            opQuit = ChatColor.translateAlternateColorCodes('&', opQuit);
            //Aussendung der Message/Quitmessage
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 3,1);
            e.setQuitMessage(opQuit);
        }
    }
}
