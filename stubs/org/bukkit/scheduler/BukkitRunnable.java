// Stand-in of the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	/** Runs when the server's ticks reach now + delay. */
	public void runTaskLater(JavaPlugin plugin, long delay) {
		Bukkit.getServer().schedule(this, delay);
	}
}
