// Stand-in of the Bukkit API (none is served here).
package org.bukkit.enchantments;

public enum Enchantment { FIRE_ASPECT }
