// Stand-in of the Bukkit API: the materials on offer, with their true maximum durability.
package org.bukkit;

public enum Material {
	AIR, STONE, TNT, CAMPFIRE, CANDLE, WOODEN_SWORD(59), STONE_SWORD(131), IRON_SWORD(250), GOLDEN_SWORD(32),
	DIAMOND_SWORD(1561), NETHERITE_SWORD(2031);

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
