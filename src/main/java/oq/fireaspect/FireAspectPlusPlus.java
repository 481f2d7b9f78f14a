/*
 * Plugin entry point that registers a block-interaction listener, loads the settings and messages
 * configs, and dispatches its commands. onEnable registers the listener, has the file manager fill
 * settings and msgConfig, and adds the reload command to commandList. onCommand then hands each
 * command to the first entry whose name or alias matches.
 */
package oq.fireaspect;

import java.util.ArrayList;

import oq.fireaspect.abstracts.PluginCommand;
import oq.fireaspect.commands.FireAspectReload;
import oq.fireaspect.managers.EventManager;
import oq.fireaspect.managers.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class FireAspectPlusPlus extends JavaPlugin{
	
	public ArrayList<PluginCommand> commandList = new ArrayList<PluginCommand>();
	public FileManager fileManager = new FileManager(this);
	public Utils utils = new Utils(this);

	/**
	 * Both stay null until reloadAllSettingsData runs in onEnable; Utils, the commands and the
	 * listener read them directly.
	 */
	public FileConfiguration msgConfig, settings;
	
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new EventManager(this), this);
		fileManager.reloadAllSettingsData();
		
		commandList.add(new FireAspectReload(this));
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		String sentCmd = cmd.getName().toLowerCase();
		
		for (PluginCommand pluginCommand : commandList)
		{
			// The name is lowercased first, so a name or alias stored with capitals never matches.
			if (!sentCmd.equals(pluginCommand.name)) {
				if (!pluginCommand.aliases.contains(sentCmd)) continue;
			}
			
			pluginCommand.execute(sender, cmd, commandLabel, args);
			return true;
		}			
		return false;
	}

}
