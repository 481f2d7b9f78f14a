// Stand-in of a Minecraft server (none is served here): it loads the plug-in the way a server does, from
// plugin.yml, and holds one player, the block in front of them and a tick counter.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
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
	private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long ticks;

	/** Loads and enables the plug-in, with the data folder given, or plugins/NAME when null. */
	public Server(File dataFolder, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(dataFolder != null ? dataFolder : new File("plugins", (String) description.get("name")));
		plugin.onEnable();
	}

	public void print(String line) {
		out.println(line);
	}

	public void schedule(Runnable task, long delay) {
		tasks.add(Map.entry(ticks + delay, task));
	}
}
