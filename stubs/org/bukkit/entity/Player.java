// Stand-in of the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.TNT;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	public final Set<String> permissions = new HashSet<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Location location;

	public Player(Location location) {
		this.location = location;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("chat: " + message);
	}

	public boolean hasPermission(String permission) {
		// Only names added by a perm line count; Bukkit also grants permissions from defaults and
		// operator status.
		return permissions.contains(permission);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location;
	}

	public boolean breakBlock(Block block) {
		boolean primes = block.getBlockData() instanceof TNT tnt && tnt.isUnstable();
		block.setType(Material.AIR);
		if (primes) block.getWorld().spawnEntity(block.getLocation().add(0.5, 0, 0.5), EntityType.PRIMED_TNT);
		return true;
	}

	public void swingMainHand() {
		Bukkit.getServer().print("swing: main hand");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print("sound: " + sound + " at " + location);
	}
}
