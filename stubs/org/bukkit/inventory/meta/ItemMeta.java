// Stand-in of the Bukkit API (none is served here).
package org.bukkit.inventory.meta;

public interface ItemMeta {}
