// Stand-in of the Bukkit API (none is served here).
package org.bukkit.event;

public abstract class Event {

	public enum Result { DENY, DEFAULT, ALLOW }
}
