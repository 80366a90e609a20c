// Stand-in for the server API: a stack of items with its type, amount and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		setItemMeta(stack.meta);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	// Hands out a copy; setItemMeta stores one
	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : new ItemMeta(meta);
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : new ItemMeta(meta);
	}
}
