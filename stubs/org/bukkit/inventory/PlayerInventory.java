// Stand-in of the Bukkit API.
package org.bukkit.inventory;

public class PlayerInventory {

	private ItemStack mainHand;

	/** Null when the hand is empty, an amount of 0 included. */
	public ItemStack getItemInMainHand() {
		return mainHand == null || mainHand.getAmount() <= 0 ? null : mainHand;
	}

	public void setItemInMainHand(ItemStack item) {
		mainHand = item;
	}
}
