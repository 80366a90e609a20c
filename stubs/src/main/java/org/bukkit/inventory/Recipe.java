// Stand-in for the server API: a recipe and the item it crafts.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
