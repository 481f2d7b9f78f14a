// Stand-in of the Bukkit API.
package org.bukkit;

public enum Sound { ITEM_FLINTANDSTEEL_USE, ENTITY_ITEM_BREAK }
