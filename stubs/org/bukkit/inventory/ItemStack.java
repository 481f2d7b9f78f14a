// Stand-in of the Bukkit API.
package org.bukkit.inventory;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private int amount;
	private int damage;
	private final Set<Enchantment> enchantments = EnumSet.noneOf(Enchantment.class);

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
		print();
	}

	public void addEnchantment(Enchantment enchantment) {
		enchantments.add(enchantment);
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return enchantments.contains(enchantment);
	}

	public ItemMeta getItemMeta() {
		Meta meta = new Meta();
		meta.damage = damage;
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		// Only the damage is kept from the meta, and each change prints an item line, which Bukkit
		// does not.
		damage = ((Damageable) meta).getDamage();
		print();
		return true;
	}

	private void print() {
		Bukkit.getServer().print("item: " + type + " damage " + damage + " amount " + amount);
	}

	static class Meta implements Damageable {
		int damage;

		public int getDamage() {
			return damage;
		}

		public void setDamage(int damage) {
			this.damage = damage;
		}
	}
}
