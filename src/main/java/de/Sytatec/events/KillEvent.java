/*
 * When a player dies, sends private death and kill notices with a bat-death sound, and replaces
 * the public death message when another player landed the kill.
 */
package de.Sytatec.events;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class KillEvent implements Listener {
    @EventHandler
    public void onKill(PlayerDeathEvent e) {
        //Wenn Spieler gekillt wurde
        Player opfer = e.getEntity().getPlayer();
        Player killer = e.getEntity().getKiller();
        // getKiller is non-null only when a player caused the death; then both the victim and the
        // killer get a message.
        if(opfer.getKiller() != null) {
            opfer.sendMessage("§aSystem §8● §7Du wurdest von §a" + killer.getName() + "§7 getötet!");
            opfer.playSound(opfer.getLocation(), Sound.BAT_DEATH, 3 ,1);
            // This sound plays to the victim, positioned at the killer's location.
            opfer.playSound(killer.getLocation(), Sound.BAT_DEATH, 3 ,1);
            killer.sendMessage("§aSystem §8● §7Du hast §a" + opfer.getDisplayName() + "§7 getötet!");
            e.setDeathMessage("");
            //Wenn Spieler ohne Killer gestorben ist
        } else {
            opfer.sendMessage("§aSystem §8● §7Du bist gestorben!");
            opfer.playSound(opfer.getLocation(), Sound.BAT_DEATH, 3 ,1);
        }
    }
}
