// Stand-in for the server API: the mobs a spawner can spawn.
package org.bukkit.entity;

public enum EntityType {
	PIG, CREEPER, SKELETON, SPIDER, ZOMBIE, SLIME, GHAST, PIG_ZOMBIE, ENDERMAN,
	CAVE_SPIDER, SILVERFISH, BLAZE, MAGMA_CUBE, BAT, WITCH, SHEEP, COW, CHICKEN,
	SQUID, WOLF, MUSHROOM_COW, OCELOT, HORSE, VILLAGER
}
