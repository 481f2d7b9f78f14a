// Stand-in of the Bukkit API (none is served here).
package org.bukkit;

public enum Sound { ITEM_FLINTANDSTEEL_USE, ENTITY_ITEM_BREAK }
