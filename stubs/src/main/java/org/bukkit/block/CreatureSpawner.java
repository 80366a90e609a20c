// Stand-in for the server API: the state of a spawner block, written straight to the block.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {
	private final Block block;

	CreatureSpawner(Block block) {
		this.block = block;
	}

	public EntityType getSpawnedType() {
		return block.spawnedType;
	}

	public void setSpawnedType(EntityType type) {
		block.spawnedType = type;
	}
}
