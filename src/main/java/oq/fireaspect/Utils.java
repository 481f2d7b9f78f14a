/*
 * Formats chat text: unless it starts with the negateformat setting, it is put into the {message}
 * slot of the messageformat template; otherwise its first two characters are cut off, and & colour
 * codes are then translated.
 */
package oq.fireaspect;

import net.md_5.bungee.api.ChatColor;

public class Utils {

	FireAspectPlusPlus pl;

	public Utils(FireAspectPlusPlus pl) {
		this.pl = pl;
	}

	public String format(String message) {
		if (!message.startsWith(pl.settings.getString("negateformat")))
			message = pl.msgConfig.getString("messageformat").replace("{message}", message);
		else
			message = message.substring(2);
		return ChatColor.translateAlternateColorCodes('&', message);
	}
}
