/*
 * Turns a placed spawner into one for a chosen mob, based on the cage item the player held when
 * placing it. The place handler asks itemCheck about each cage name in a fixed order. itemCheck
 * reads the item in hand afresh on each call and reports whether its display name contains that
 * text and whether it has lore. On the first match, if the placed block is a spawner, its state is
 * cast to CreatureSpawner and given the matching entity type. A "Monster Cage" name has no branch
 * here, so this handler leaves such a spawner untouched.
 */
package com.dormevia.spawnercage;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no state; the handler and its helper work only from the event and the player.
 */
public class Event implements Listener {
	
	/**
	 * HIGH priority lets handlers of lower priority see the placement first.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockPlace(BlockPlaceEvent e){
		Player p = e.getPlayer();
				
		// itemCheck repeats this null test, since it reads the hand again on every call.
		if (p.getItemInHand() != null){
			// Each branch calls itemCheck anew, so a cage item late in the chain is read once for
			// every earlier branch before it matches; the first name found wins.
			if (itemCheck(p, "Creeper Cage")) {
				Block spawner = e.getBlock();
			    // Only a spawner block is changed; if another block is placed while a cage-named
			    // item is held, nothing more happens.
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      // The block is known to be a spawner, so its state can be cast to
			      // CreatureSpawner; setSpawnedType then sets the mob it spawns.
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.CREEPER);
			    }
			}
			else if (itemCheck(p, "Skeleton Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.SKELETON);
			    }
			}
			// "Cave Spider Cage" also contains "Spider Cage"; leave it to its own branch
			else if (itemCheck(p, "Spider Cage") && !itemCheck(p, "Cave Spider Cage")) {
				// For a "Cave Spider Cage" item both itemCheck calls return true, so the condition
				// is false and the later cave spider branch sets CAVE_SPIDER instead.
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.SPIDER);
			    }
			}
			else if (itemCheck(p, "Zombie Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.ZOMBIE);
			    }
			}
			else if (itemCheck(p, "Slime Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.SLIME);
			    }
			}
			else if (itemCheck(p, "Ghast Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.GHAST);
			    }
			}
			
			else if (itemCheck(p, "Zombie Pigman Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      // The pigman cage maps to EntityType.PIG_ZOMBIE.
			      cs.setSpawnedType(EntityType.PIG_ZOMBIE);
			    }
			}
			else if (itemCheck(p, "Enderman Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.ENDERMAN);
			    }
			}
			else if (itemCheck(p, "Cave Spider Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.CAVE_SPIDER);
			    }
			}
			else if (itemCheck(p, "Silverfish Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.SILVERFISH);
			    }
			}
			else if (itemCheck(p, "Blaze Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.BLAZE);
			    }
			}
			else if (itemCheck(p, "Magma Cube Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.MAGMA_CUBE);
			    }
			}
			else if (itemCheck(p, "Bat Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.BAT);
			    }
			}
			else if (itemCheck(p, "Witch Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.WITCH);
			    }
			}	
			
			else if (itemCheck(p, "Sheep Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.SHEEP);
			    }
			}
			else if (itemCheck(p, "Cow Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.COW);
			    }
			}
			else if (itemCheck(p, "Chicken Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.CHICKEN);
			    }
			} 
			else if (itemCheck(p, "Squid Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.SQUID);
			    }
			}
			else if (itemCheck(p, "Wolf Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.WOLF);
			    }
			}
			else if (itemCheck(p, "Mooshroom Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      // The mooshroom cage maps to EntityType.MUSHROOM_COW, the enum's name for that
			      // mob.
			      cs.setSpawnedType(EntityType.MUSHROOM_COW);
			    }
			}
			else if (itemCheck(p, "Ocelot Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.OCELOT);
			    }
			}
			else if (itemCheck(p, "Horse Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      cs.setSpawnedType(EntityType.HORSE);
			    }
			}
			else if (itemCheck(p, "Villager Cage")) {
				Block spawner = e.getBlock();
			    if (spawner.getType().equals(Material.MOB_SPAWNER)) {
			      CreatureSpawner cs = (CreatureSpawner) spawner.getState();
			      // Last branch; an item whose name matches no cage text leaves the spawner as
			      // placed.
			      cs.setSpawnedType(EntityType.VILLAGER);
			    }
			}
		}
	}
	
	/**
	 * Returns true only when the held item has meta, its display name contains name anywhere, and
	 * its lore list is non-null; the lore's lines are never read. For example, an item named "Wolf
	 * Cage" with one lore line gives true for "Wolf Cage" and false for "Cow Cage".
	 */
	public boolean itemCheck(Player player, String name){
	    ItemStack i = player.getItemInHand();
	    ItemMeta im;
	    List<String> lore;
	    String dn;

	    if (i == null)
	    return false;
	    if (!i.hasItemMeta())
	    	return false;
	    im = i.getItemMeta();
	    // An item without a display name cannot be a cage, so it fails before the name is
	    // searched.
	    if (!im.hasDisplayName()) {
	    	return false;
	    }
	    dn = im.getDisplayName();

	    // A null lore list makes the whole check false even when the name matches.
	    lore = im.getLore();
	    return (lore != null) && (dn.indexOf(name) > -1);
	}
}
