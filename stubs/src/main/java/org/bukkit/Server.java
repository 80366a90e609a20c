// Stand-in for the server API: keeps the recipes added and the plug-in manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public class Server {
	final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
	private final PluginManager pluginManager = new PluginManager();

	public boolean addRecipe(ShapedRecipe recipe) {
		return recipes.add(recipe);
	}

	public void clearRecipes() {
		recipes.clear();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
