/*
 * Blocks crafting of spawner items named as cages unless the crafting player holds the matching
 * permission. When the crafting grid prepares a result, the handler reads the result's display
 * name and walks an if-else chain of name texts. The first text found picks one permission node,
 * and the node spawnercage.* is accepted in every branch. A missing permission clears the result
 * slot and tells the player. Results that are not spawners, or that lack a display name or lore,
 * or that match no cage name, pass through unchanged.
 */
package com.dormevia.spawnercage;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps no state, so each prepare event is judged on its own; Bukkit calls the handler only once
 * the listener is registered.
 */
public class CraftingEvent implements Listener {

	/**
	 * HIGHEST priority runs after handlers of lower priority, so the result checked here is the
	 * one left after their changes.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPrepareItemCraft(PrepareItemCraftEvent event) {
		
		// The viewer of the crafting view is taken as the crafter and cast to Player; it receives
		// the denial message and is the subject of every permission check.
		Player p = (Player) event.getView().getPlayer();
		// The result is what the current grid would produce; it may be null when no recipe
		// matches, which the next condition handles.
		ItemStack item = event.getInventory().getResult();
		
		// Only spawners that carry item meta can be cage items, so plain spawners and every other
		// result leave the method with nothing changed.
		if (item != null && item.getType() == Material.MOB_SPAWNER && item.hasItemMeta()){	
			ItemMeta im;
			String name;
			// Lore is read only to confirm that it is non-null; its lines are never inspected in
			// any branch.
			List<String> lore;

			
			im = item.getItemMeta();
			// Without a display name there is no way to tell which cage this is, so the result is
			// left as crafted.
			if (im != null && im.hasDisplayName()){
				name = im.getDisplayName();
			}
			else return;
			
			// Names are matched by substring rather than equality, and the first branch that
			// matches wins, so branch order decides which permission applies. A name with a colour
			// prefix such as "§aCreeper Cage" still reaches the creeper branch, because indexOf
			// finds the text at position 2.
			if (name.indexOf("Monster Cage") > -1){
				// A cage name without lore returns early, leaving the result craftable with no
				// permission check; every branch below does the same.
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						// Either the specific node or the literal spawnercage.* node is enough;
						// the craft is refused only when both are absent.
						if (!p.hasPermission("spawnercage.cage") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							// Clearing the result empties the output slot, so there is nothing for
							// the player to take; the ingredients in the grid are not touched.
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Creeper Cage") > -1){
				// From here on each branch repeats the Monster Cage pattern with its own node,
				// here spawnercage.creeper.
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.creeper") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Skeleton Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.skeleton") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			// "Cave Spider Cage" also contains "Spider Cage"; leave it to its own branch
			else if (name.indexOf("Spider Cage") > -1 && name.indexOf("Cave Spider Cage") == -1){
				// Trace for "Cave Spider Cage": indexOf("Spider Cage") is 5, but indexOf("Cave
				// Spider Cage") is 0 rather than -1. This branch is therefore skipped, and the
				// chain goes on to the cave spider branch and its node spawnercage.cavespider.
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.spider") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Zombie Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.zombie") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");							
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Slime Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.slime") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Ghast Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.ghast") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			
			else if (name.indexOf("Zombie Pigman Cage") > -1){
				// The node spawnercage.pigman differs from the matched text. "Zombie Pigman Cage"
				// does not contain "Zombie Cage", so the earlier zombie branch does not catch it.
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.pigman") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Enderman Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.enderman") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Cave Spider Cage") > -1){
				// A plain "Cave Spider Cage" name ends here, having passed the exclusion in the
				// spider branch.
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.cavespider") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Silverfish Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.silverfish") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Blaze Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.blaze") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Magma Cube Cage") > -1){
				// Node spawnercage.magma. "Magma Cube Cage" shares no matched text with the slime
				// branch, so slime and magma cube cages need different nodes.
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.magma") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Bat Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.bat") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Witch Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.witch") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Sheep Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.sheep") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Cow Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.cow") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Chicken Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.chicken") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Squid Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.squid") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Wolf Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.wolf") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Mooshroom Cage") > -1){
				// Checked after the cow branch; this works because "Mooshroom Cage" does not
				// contain "Cow Cage".
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.mooshroom") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Ocelot Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.ocelot") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Horse Cage") > -1){
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.horse") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
			else if (name.indexOf("Villager Cage") > -1){
				// Last branch. A cage name that none of the branches match falls out of the chain
				// and leaves the result unchanged.
				if (im.hasLore()){
					lore = im.getLore();
					if (lore != null){
						if (!p.hasPermission("spawnercage.villager") && !p.hasPermission("spawnercage.*")){
							p.sendMessage(ChatColor.RED + "You don't have permission to craft this item!");
							event.getInventory().setResult(null);
						}
					}
				}
				else return;
			}
		}
	}
}
