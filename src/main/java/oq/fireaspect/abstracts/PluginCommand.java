/*
 * Base for the plugin's commands: a subclass sets name, usage, correctArgs and aliases in its
 * constructor and implements execute. The helpers here check the argument count and permission,
 * and they send the configured usage or nopermissions message through Utils.format.
 */
package oq.fireaspect.abstracts;

import java.util.HashSet;
import java.util.Set;

import oq.fireaspect.FireAspectPlusPlus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class PluginCommand {

	public String name;
	public FireAspectPlusPlus pl;
	public String usage;
	public int correctArgs;
	/**
	 * onCommand compares these against the lowercased command name, so an alias only matches if it
	 * is stored in lowercase.
	 */
	public Set<String> aliases = new HashSet<String>();
	
	public abstract void execute(CommandSender sender, Command cmd, String commandLabel, String[] args);
	
	
	public PluginCommand(FireAspectPlusPlus pl) {
		this.pl = pl;
	}
	
	/**
	 * 
	 * @param testedArgsNumb
	 * @return <b>true</b> if tested number of arguments match with correct arguments number used by command
	 */
	public boolean isArgsNumberCorrect(int testedArgsNumb) 
	{ 
		if (this.correctArgs == testedArgsNumb)
			return true;
		return false;
	}
	
	public void sendUsage(CommandSender target) {
		target.sendMessage(pl.utils.format(pl.msgConfig.getString("usage").replace("{usage}", this.usage)));
	}
	
	/**
	 * With sendMessage false, a missing permission just returns false and sends nothing to the
	 * target.
	 */
	public boolean hasPermission(CommandSender target, String permission, boolean sendMessage) 
	{
		if (target.hasPermission(permission))
			return true;
		else if (sendMessage)
			target.sendMessage(pl.utils.format(pl.msgConfig.getString("nopermissions")));
		return false;
	}
}
