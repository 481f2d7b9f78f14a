// Stand-in of a Minecraft server (none is served here): it loads the plug-in the way a server does, from
// plugin.yml, holds one player, the block in front of them and a tick counter, and reads lines until the input ends.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final PluginManager pluginManager = new PluginManager();
	public final World world = new World();
	public final Player player = new Player(new Location(0, 64, 0));
	public final Block block = new Block(world, new Location(0, 64, 1), Material.STONE);
	public final JavaPlugin plugin;
	private final PrintStream out;
	private final Map<String, Map<String, Object>> commands;
	private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long ticks;

	/** Loads and enables the plug-in, with the data folder given, or plugins/NAME when null. */
	@SuppressWarnings("unchecked")
	public Server(File dataFolder, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(dataFolder != null ? dataFolder : new File("plugins", (String) description.get("name")));
		// Only onEnable is called, where Bukkit calls onLoad before it.
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args.length > 0 ? new File(args[0]) : null, System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) server.run(line);
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "perm" -> player.permissions.add(words[1]);
				case "unperm" -> player.permissions.remove(words[1]);
				case "gamemode" -> player.setGameMode(GameMode.valueOf(words[1].toUpperCase()));
				case "hold" -> hold(words);
				case "block" -> block.set(Material.valueOf(words[1].toUpperCase()), words.length > 2 && words[2].equals("lit"));
				case "click" -> pluginManager.callEvent(new PlayerInteractEvent(player,
						Action.valueOf(words[1].toUpperCase() + "_CLICK_BLOCK"), block));
				case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				case "" -> {}
				default -> {
					if (!words[0].startsWith("/")) throw new IllegalArgumentException("unknown line");
					command(words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
				}
			}
		} catch (RuntimeException e) {
			print("cannot run '" + line + "': " + e);
		}
	}

	private void hold(String[] words) {
		int damage = 0, amount = 1;
		boolean fireAspect = false;
		for (int i = 2; i < words.length; i++) {
			switch (words[i]) {
				case "fire_aspect" -> fireAspect = true;
				case "damage" -> damage = Integer.parseInt(words[++i]);
				case "amount" -> amount = Integer.parseInt(words[++i]);
				default -> throw new IllegalArgumentException(words[i]);
			}
		}
		ItemStack item = new ItemStack(Material.valueOf(words[1].toUpperCase()), amount);
		if (fireAspect) item.addEnchantment(Enchantment.FIRE_ASPECT);
		Damageable meta = (Damageable) item.getItemMeta();
		meta.setDamage(damage);
		item.setItemMeta(meta);
		player.getInventory().setItemInMainHand(item);
	}

	private void command(String label, String[] args) {
		for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
			Map<String, Object> command = entry.getValue();
			if (!entry.getKey().equalsIgnoreCase(label)
					&& !((List<?>) command.getOrDefault("aliases", List.of())).contains(label.toLowerCase())) continue;
			if (!plugin.onCommand(player, new Command(entry.getKey()), label, args))
				player.sendMessage(String.valueOf(command.get("usage")).replace("<command>", label));
			return;
		}
		print("unknown command: /" + label);
	}

	/**
	 * Time moves only when a tick line runs, unlike Bukkit's scheduler, which advances twenty
	 * ticks a second by itself; due tasks are removed, then run in the order they were scheduled.
	 */
	private void tick(int count) {
		for (int i = 0; i < count; i++) {
			ticks++;
			List<Map.Entry<Long, Runnable>> due = tasks.stream().filter(task -> task.getKey() <= ticks).toList();
			tasks.removeAll(due);
			due.forEach(task -> task.getValue().run());
		}
	}

	public void print(String line) {
		out.println(line);
	}

	public void schedule(Runnable task, long delay) {
		tasks.add(Map.entry(ticks + delay, task));
	}
}
