// Stand-in of the Bukkit API.
package org.bukkit;

public enum Material {
	/**
	 * Only eight materials exist here, unlike Bukkit's full list.
	 */
	AIR, STONE, TNT, CAMPFIRE, CANDLE, IRON_SWORD(250), GOLDEN_SWORD(32), DIAMOND_SWORD(1561);

	private final short maxDurability;

	Material() {
		this(0);
	}

	Material(int maxDurability) {
		this.maxDurability = (short) maxDurability;
	}

	public short getMaxDurability() {
		return maxDurability;
	}
}
