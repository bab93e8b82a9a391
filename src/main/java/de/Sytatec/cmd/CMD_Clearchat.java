/*
 * Clears the visible chat for everyone when a player with the system.clearchat permission runs the
 * clearchat command: it floods blank lines and then announces who did it.
 */
package de.Sytatec.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Clearchat implements CommandExecutor {
    @SuppressWarnings("deprecation")
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) return true;
        Player p = (Player)sender;
        if(p.hasPermission("system.clearchat") && cmd.getName().equalsIgnoreCase("clearchat")) {
            // 250 blank broadcasts push earlier messages out of every client's visible chat
            // history.
            for(int i = 0; 250 > i; i++) {
                Bukkit.broadcastMessage(" ");
            }
            Bukkit.broadcastMessage("§7Der Chat wurde von §a" + p.getDisplayName() + " §7gelöscht!");
            return true;
        }
        return true;
    }
}
