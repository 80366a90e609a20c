// Stand-in for the server API: a crafting grid matched a recipe, before the player takes the result.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;

public class PrepareItemCraftEvent extends Event {
	private final CraftingInventory inventory;
	private final InventoryView view;

	public PrepareItemCraftEvent(CraftingInventory inventory, InventoryView view) {
		this.inventory = inventory;
		this.view = view;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public InventoryView getView() {
		return view;
	}
}
