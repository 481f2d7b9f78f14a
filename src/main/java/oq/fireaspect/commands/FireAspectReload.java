/*
 * Admin command that reloads both config files from disk: it requires fireaspectplus.admin,
 * accepts no arguments, and then reports success.
 */
package oq.fireaspect.commands;

import java.util.Arrays;
import java.util.HashSet;

import oq.fireaspect.FireAspectPlusPlus;
import oq.fireaspect.abstracts.PluginCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class FireAspectReload extends PluginCommand {
	
	public FireAspectReload(FireAspectPlusPlus pl) {
		super(pl);
		name = "fireaspectreload";
		usage = "/fireaspectreload";
		correctArgs = 0;
		aliases = new HashSet<>(Arrays.asList("fareload"));
	}
	
	public void execute(CommandSender sender, Command cmd, String commandLabel, String[] args) 
	{
		if (!hasPermission(sender, "fireaspectplus.admin", true)) return;

		// Any argument, for example /fareload now (length 1 against correctArgs 0), gets the usage
		// message and no reload.
		if (!isArgsNumberCorrect(args.length)) {
			sendUsage(sender);
			return;
		}
		
		pl.fileManager.reloadAllSettingsData();
		sender.sendMessage(pl.utils.format("Plugin reloaded!"));
	}
}
