/*
 * The same chat wipe, bound to the cc command: a permitted player floods 250 blank lines to all
 * players and is named as the one who cleared it.
 */
package de.Sytatec.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_cc implements CommandExecutor {
    @SuppressWarnings("deprecation")
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) return true;
        Player p = (Player)sender;
        if(p.hasPermission("system.clearchat") && cmd.getName().equalsIgnoreCase("cc")) {
            for(int i = 0; 250 > i; i++) {
                Bukkit.broadcastMessage(" ");
            }
            Bukkit.broadcastMessage("§7Der Chat wurde von §a" + p.getDisplayName() + " §7gelöscht!");
            return true;
        }
        // Returning true even when nothing happened keeps Bukkit from printing the command's usage
        // text.
        return true;
    }
}
