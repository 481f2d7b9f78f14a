// Stand-in of the Bukkit API (none is served here).
package org.bukkit.block.data;

public interface BlockData {}
