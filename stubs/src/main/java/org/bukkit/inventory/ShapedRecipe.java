// Stand-in for the server API: a result and the shape of ingredients that crafts it.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String[] shape;
	private final Map<Character, Material> ingredients = new HashMap<Character, Material>();

	public ShapedRecipe(ItemStack result) {
		this.result = new ItemStack(result);
	}

	public ShapedRecipe shape(String... rows) {
		// Takes any rows; Bukkit rejects anything other than one to three rows of equal length.
		shape = rows.clone();
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return new ItemStack(result);
	}

	public String[] getShape() {
		return shape.clone();
	}

	public Map<Character, Material> getIngredientMap() {
		return new HashMap<Character, Material>(ingredients);
	}
}
