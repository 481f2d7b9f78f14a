// Stand-in of the Bukkit API (none is served here).
package org.bukkit;

public enum GameMode { CREATIVE, SURVIVAL }
