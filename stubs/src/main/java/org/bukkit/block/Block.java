// Stand-in for the server API: a placed block; a spawner spawns PIG until told otherwise.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block {
	private final Material type;
	EntityType spawnedType = EntityType.PIG;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public BlockState getState() {
		return type == Material.MOB_SPAWNER ? new CreatureSpawner(this) : new BlockState();
	}
}
