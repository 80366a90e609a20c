/*
 * Registers two listener objects and a set of custom crafting recipes when the plugin starts, and
 * strips those recipes out again when it stops. An iron-and-diamond recipe yields a mob spawner
 * named "Monster Cage". Apart from a mossy cobblestone recipe, every other recipe puts a mob
 * spawner in the centre slot with a mob's drop or a themed block around it, and yields a spawner
 * carrying that mob's name and one gold lore line. A crafted basic cage can therefore feed
 * straight into the themed recipes. Two player-only commands report the version or hand the player
 * a named spawner built by setSpawnerName.
 */
package com.dormevia.spawnercage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SpawnerCage extends JavaPlugin {
	/**
	 * Uses the server-wide logger named "Minecraft" rather than one of its own, so each message
	 * names the plugin only because the message text builds the name in from the description.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static SpawnerCage plugin;

	@Override
	public void onDisable() {
		// Getting plugin information
		PluginDescriptionFile pdfFile = this.getDescription();
		// Bukkit message for disabling the plug-in
		logger.info(pdfFile.getName() + " Has Been Disabled!");
		// Remove this plug-in's recipes (shaped spawners and mossy cobblestone); the server's own stay
		Iterator<Recipe> recipes = this.getServer().recipeIterator();
		// Walks every recipe the server knows and deletes matches through the iterator itself,
		// which keeps the walk valid while entries leave the list.
		while (recipes.hasNext()) {
			Recipe recipe = recipes.next();
			Material type = recipe.getResult().getType();
			// The test looks only at the recipe kind and its result material. Every shaped recipe
			// whose output is a spawner or mossy cobblestone is dropped, whatever its name, lore
			// or origin, so all 24 shaped spawner recipes from onEnable fall under it.
			if (recipe instanceof ShapedRecipe && (type == Material.MOB_SPAWNER || type == Material.MOSSY_COBBLESTONE)) {
				recipes.remove();
			}
		}
	}

	/**
	 * Registers listeners and logs first, then builds every result stack and ShapedRecipe, and
	 * only at the very end hands them to the server. A recipe built here but left out of the
	 * addRecipe list below is never craftable.
	 */
	@Override
	public void onEnable() {
		// Registers event handlers
		this.getServer().getPluginManager().registerEvents(new Event(), this);
		// Both listeners are registered against this plugin, so the server ties them to the
		// plugin's lifetime.
		this.getServer().getPluginManager()
				.registerEvents(new CraftingEvent(), this);

		PluginDescriptionFile pdfFile = this.getDescription();
		// Bukkit message for enabling the plug-in
		logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled!");
		// getAuthors gives a list, so the authors print in list form, for example "[a, b]".
		logger.info("Plugin created by: " + pdfFile.getAuthors());

		// Creating Default Mob Cage Recipe with Item Metadata
		// itemstack is iron side diamond middle, lore "Basic Mob Cage" and
		// custom name (Monster Cage).
		ItemStack cg = new ItemStack(Material.MOB_SPAWNER, 1);
		// getItemMeta hands back a copy. Edits reach the stack only through the setItemMeta call
		// that follows the lore, which is why every cage below ends with that call.
		ItemMeta cageMeta = cg.getItemMeta();
		// RESET leads the name so it starts from plain formatting rather than the styling the
		// client gives renamed items.
		cageMeta.setDisplayName(ChatColor.RESET + "Monster Cage");
		ArrayList<String> lorecg = new ArrayList<String>();
		lorecg.add(ChatColor.GOLD + "Basic Mob Cage");
		// The basic cage carries two lore lines; each themed cage below carries just one.
		lorecg.add(ChatColor.DARK_PURPLE + "(Default Spawn): Pig");
		cageMeta.setLore(lorecg);
		cg.setItemMeta(cageMeta);
		// The recipe gets a fresh copy of the prepared stack, so its output keeps the name and
		// lore as they stand at this point.
		ShapedRecipe mobspawner = new ShapedRecipe(new ItemStack(cg));
		// Eight iron ingots ring one diamond. Each letter in the shape strings stands for the
		// ingredient set against it just below.
		mobspawner.shape("III", "IDI", "III");
		mobspawner.setIngredient('I', Material.IRON_INGOT);
		mobspawner.setIngredient('D', Material.DIAMOND);

		// Creating mossy cobblestone recipe (vines around cobblestone middle)
		ShapedRecipe mossycobblestone = new ShapedRecipe(new ItemStack(Material.MOSSY_COBBLESTONE, 1));
		// Spaces are empty slots: four vines sit above, below and beside one cobblestone, and the
		// corners stay empty.
		mossycobblestone.shape(" V ", "VCV", " V ");
		mossycobblestone.setIngredient('V', Material.VINE);
		mossycobblestone.setIngredient('C', Material.COBBLESTONE);

		// Creating individual recipes
		// Creating Creeper Cage Recipe with Item Metadata.
		ItemStack creepercg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta creeperMeta = creepercg.getItemMeta();
		creeperMeta.setDisplayName(ChatColor.RESET + "Creeper Cage");
		ArrayList<String> lorea = new ArrayList<String>();
		lorea.add(ChatColor.GOLD + "Spawns creepers");
		creeperMeta.setLore(lorea);
		creepercg.setItemMeta(creeperMeta);
		ShapedRecipe creepercage = new ShapedRecipe(new ItemStack(creepercg));
		// Eight gunpowder, keyed as SULPHUR, ring the spawner.
		creepercage.shape("SSS", "SMS", "SSS");
		creepercage.setIngredient('S', Material.SULPHUR);
		// 'M' is given only as a material, with no name or lore, so the recipe does not ask for
		// any particular cage in the centre.
		creepercage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Skeleton Cage Recipe with Item Metadata.
		ItemStack skeletoncg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta skeletonMeta = skeletoncg.getItemMeta();
		skeletonMeta.setDisplayName(ChatColor.RESET + "Skeleton Cage");
		ArrayList<String> loreb = new ArrayList<String>();
		loreb.add(ChatColor.GOLD + "Spawns skeletons");
		skeletonMeta.setLore(loreb);
		skeletoncg.setItemMeta(skeletonMeta);
		ShapedRecipe skeletoncage = new ShapedRecipe(new ItemStack(skeletoncg));
		// Key letters are local to each recipe, so the same letter meaning different items in
		// different recipes causes no clash.
		skeletoncage.shape("BBB", "BMB", "BBB");
		skeletoncage.setIngredient('B', Material.BONE);
		skeletoncage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Spider Cage Recipe with Item Metadata.
		ItemStack spidercg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta spiderMeta = spidercg.getItemMeta();
		spiderMeta.setDisplayName(ChatColor.RESET + "Spider Cage");
		ArrayList<String> lorec = new ArrayList<String>();
		lorec.add(ChatColor.GOLD + "Spawns spiders");
		spiderMeta.setLore(lorec);
		spidercg.setItemMeta(spiderMeta);
		ShapedRecipe spidercage = new ShapedRecipe(new ItemStack(spidercg));
		// Same full-ring layout as the creeper cage, with string in the eight outer slots.
		spidercage.shape("SSS", "SMS", "SSS");
		spidercage.setIngredient('S', Material.STRING);
		spidercage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Zombie Cage Recipe with Item Metadata.
		ItemStack zombiecg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta zombieMeta = zombiecg.getItemMeta();
		zombieMeta.setDisplayName(ChatColor.RESET + "Zombie Cage");
		ArrayList<String> lored = new ArrayList<String>();
		lored.add(ChatColor.GOLD + "Spawns zombies");
		zombieMeta.setLore(lored);
		zombiecg.setItemMeta(zombieMeta);
		ShapedRecipe zombiecage = new ShapedRecipe(new ItemStack(zombiecg));
		// Eight rotten flesh around the spawner. The cow and chicken cages reuse the key 'R' for
		// raw beef and raw chicken.
		zombiecage.shape("RRR", "RMR", "RRR");
		zombiecage.setIngredient('R', Material.ROTTEN_FLESH);
		zombiecage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Slime Cage Recipe with Item Metadata.
		ItemStack slimecg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta slimeMeta = slimecg.getItemMeta();
		slimeMeta.setDisplayName(ChatColor.RESET + "Slime Cage");
		ArrayList<String> loree = new ArrayList<String>();
		loree.add(ChatColor.GOLD + "Spawns Slimes");
		slimeMeta.setLore(loree);
		slimecg.setItemMeta(slimeMeta);
		ShapedRecipe slimecage = new ShapedRecipe(new ItemStack(slimecg));
		// Eight slime balls ring the spawner.
		slimecage.shape("SSS", "SMS", "SSS");
		slimecage.setIngredient('S', Material.SLIME_BALL);
		slimecage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Ghast Cage Recipe with Item Metadata.
		ItemStack ghastcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta ghastMeta = ghastcg.getItemMeta();
		ghastMeta.setDisplayName(ChatColor.RESET + "Ghast Cage");
		ArrayList<String> loref = new ArrayList<String>();
		loref.add(ChatColor.GOLD + "Spawns ghasts");
		ghastMeta.setLore(loref);
		ghastcg.setItemMeta(ghastMeta);
		ShapedRecipe ghastcage = new ShapedRecipe(new ItemStack(ghastcg));
		// Eight ghast tears ring the spawner.
		ghastcage.shape("GGG", "GMG", "GGG");
		ghastcage.setIngredient('G', Material.GHAST_TEAR);
		ghastcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Zombie Pigman Cage Recipe with Item Metadata.
		ItemStack pigmancg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta pigmanMeta = pigmancg.getItemMeta();
		pigmanMeta.setDisplayName(ChatColor.RESET + "Zombie Pigman Cage");
		ArrayList<String> loreg = new ArrayList<String>();
		loreg.add(ChatColor.GOLD + "Spawns Zombie Pigman");
		pigmanMeta.setLore(loreg);
		pigmancg.setItemMeta(pigmanMeta);
		ShapedRecipe pigmancage = new ShapedRecipe(new ItemStack(pigmancg));
		// Traced row by row: three gold nuggets; then a nugget, the spawner and a rotten flesh;
		// then three rotten flesh. That is four of each around the centre.
		pigmancage.shape("GGG", "GMR", "RRR");
		pigmancage.setIngredient('G', Material.GOLD_NUGGET);
		pigmancage.setIngredient('R', Material.ROTTEN_FLESH);
		pigmancage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Enderman Cage Recipe with Item Metadata.
		ItemStack endermancg = new ItemStack(Material.MOB_SPAWNER);
		ItemMeta endermanMeta = endermancg.getItemMeta();
		endermanMeta.setDisplayName(ChatColor.RESET + "Enderman Cage");
		ArrayList<String> loreh = new ArrayList<String>();
		loreh.add(ChatColor.GOLD + "Spawns Enderman");
		endermanMeta.setLore(loreh);
		endermancg.setItemMeta(endermanMeta);
		ShapedRecipe endermancage = new ShapedRecipe(new ItemStack(endermancg));
		// Four ender pearls form a plus around the spawner, with empty corners.
		endermancage.shape(" E ", "EME", " E ");
		endermancage.setIngredient('E', Material.ENDER_PEARL);
		endermancage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Cave Spider Cage Recipe with Item Metadata.
		ItemStack cavespidercg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta caveSpiderMeta = cavespidercg.getItemMeta();
		caveSpiderMeta.setDisplayName(ChatColor.RESET + "Cave Spider Cage");
		ArrayList<String> lorei = new ArrayList<String>();
		lorei.add(ChatColor.GOLD + "Spawns Cave Spider");
		caveSpiderMeta.setLore(lorei);
		cavespidercg.setItemMeta(caveSpiderMeta);
		ShapedRecipe cavecage = new ShapedRecipe(new ItemStack(cavespidercg));
		// Eight spider eyes, the same ring layout as the spider cage but with a different
		// ingredient.
		cavecage.shape("SSS", "SMS", "SSS");
		cavecage.setIngredient('S', Material.SPIDER_EYE);
		cavecage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Silverfish Cage Recipe with Item Metadata.
		ItemStack silverfishcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta silverfishMeta = silverfishcg.getItemMeta();
		silverfishMeta.setDisplayName(ChatColor.RESET + "Silverfish Cage");
		ArrayList<String> lorej = new ArrayList<String>();
		lorej.add(ChatColor.GOLD + "Spawns Silverfish");
		silverfishMeta.setLore(lorej);
		silverfishcg.setItemMeta(silverfishMeta);
		ShapedRecipe silverfishcage = new ShapedRecipe(new ItemStack(silverfishcg));
		silverfishcage.shape("SSS", "SMS", "SSS");
		// Plain stone rings the spawner; the bat cage uses the same layout with cobblestone
		// instead.
		silverfishcage.setIngredient('S', Material.STONE);
		silverfishcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Blaze Cage Recipe with Item Metadata.
		ItemStack blazecg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta blazeMeta = blazecg.getItemMeta();
		blazeMeta.setDisplayName(ChatColor.RESET + "Blaze Cage");
		ArrayList<String> lorek = new ArrayList<String>();
		lorek.add(ChatColor.GOLD + "Spawns Blaze");
		blazeMeta.setLore(lorek);
		blazecg.setItemMeta(blazeMeta);
		ShapedRecipe blazecage = new ShapedRecipe(new ItemStack(blazecg));
		// Four blaze rods in a plus. The magma cube cage repeats this layout with magma cream.
		blazecage.shape(" B ", "BMB", " B ");
		blazecage.setIngredient('B', Material.BLAZE_ROD);
		blazecage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Magma Cube Cage Recipe with Item Metadata.
		ItemStack magmacubecg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta magmaMeta = magmacubecg.getItemMeta();
		magmaMeta.setDisplayName(ChatColor.RESET + "Magma Cube Cage");
		ArrayList<String> lorel = new ArrayList<String>();
		lorel.add(ChatColor.GOLD + "Spawns Magma Cube");
		magmaMeta.setLore(lorel);
		magmacubecg.setItemMeta(magmaMeta);
		ShapedRecipe magmacage = new ShapedRecipe(new ItemStack(magmacubecg));
		magmacage.shape(" B ", "BMB", " B ");
		magmacage.setIngredient('B', Material.MAGMA_CREAM);
		magmacage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Bat Cage Recipe with Item Metadata.
		ItemStack batcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta batMeta = batcg.getItemMeta();
		batMeta.setDisplayName(ChatColor.RESET + "Bat Cage");
		ArrayList<String> lorem = new ArrayList<String>();
		lorem.add(ChatColor.GOLD + "Spawns Bat");
		batMeta.setLore(lorem);
		batcg.setItemMeta(batMeta);
		ShapedRecipe batcage = new ShapedRecipe(new ItemStack(batcg));
		// Eight cobblestone ring the spawner. This does not collide with the mossy recipe, which
		// places vines in a plus around a cobblestone centre.
		batcage.shape("CCC", "CMC", "CCC");
		batcage.setIngredient('C', Material.COBBLESTONE);
		batcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Witch Cage Recipe with Item Metadata.
		ItemStack witchcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta witchMeta = witchcg.getItemMeta();
		witchMeta.setDisplayName(ChatColor.RESET + "Witch Cage");
		ArrayList<String> loren = new ArrayList<String>();
		loren.add(ChatColor.GOLD + "Spawns Witch");
		witchMeta.setLore(loren);
		witchcg.setItemMeta(witchMeta);
		ShapedRecipe witchcage = new ShapedRecipe(new ItemStack(witchcg));
		// Sticks fill the top and bottom rows, six in all, with redstone to the left of the
		// spawner and glowstone dust to the right.
		witchcage.shape("SSS", "RMG", "SSS");
		witchcage.setIngredient('S', Material.STICK);
		witchcage.setIngredient('R', Material.REDSTONE);
		witchcage.setIngredient('G', Material.GLOWSTONE_DUST);
		witchcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Sheep Cage Recipe with Item Metadata.
		ItemStack sheepcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta sheepMeta = sheepcg.getItemMeta();
		sheepMeta.setDisplayName(ChatColor.RESET + "Sheep Cage");
		ArrayList<String> loreo = new ArrayList<String>();
		loreo.add(ChatColor.GOLD + "Spawns Sheep");
		sheepMeta.setLore(loreo);
		sheepcg.setItemMeta(sheepMeta);
		ShapedRecipe sheepcage = new ShapedRecipe(new ItemStack(sheepcg));
		// Eight wool ring the spawner. The horse cage uses the same key letter and layout with
		// wheat.
		sheepcage.shape("WWW", "WMW", "WWW");
		sheepcage.setIngredient('W', Material.WOOL);
		sheepcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Cow Cage Recipe with Item Metadata.
		ItemStack cowcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta cowMeta = cowcg.getItemMeta();
		cowMeta.setDisplayName(ChatColor.RESET + "Cow Cage");
		ArrayList<String> lorep = new ArrayList<String>();
		lorep.add(ChatColor.GOLD + "Spawns Cows");
		cowMeta.setLore(lorep);
		cowcg.setItemMeta(cowMeta);
		ShapedRecipe cowcage = new ShapedRecipe(new ItemStack(cowcg));
		cowcage.shape("RRR", "RMR", "RRR");
		// Raw beef here; the wolf cage also uses raw beef but in a plus shape with bones.
		cowcage.setIngredient('R', Material.RAW_BEEF);
		cowcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Chicken Cage Recipe with Item Metadata.
		ItemStack chickencg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta chickenMeta = chickencg.getItemMeta();
		chickenMeta.setDisplayName(ChatColor.RESET + "Chicken Cage");
		ArrayList<String> loreq = new ArrayList<String>();
		loreq.add(ChatColor.GOLD + "Spawns Chicken");
		chickenMeta.setLore(loreq);
		chickencg.setItemMeta(chickenMeta);
		ShapedRecipe chickencage = new ShapedRecipe(new ItemStack(chickencg));
		chickencage.shape("RRR", "RMR", "RRR");
		// Identical layout to the cow cage, so only the material tells the two recipes apart.
		chickencage.setIngredient('R', Material.RAW_CHICKEN);
		chickencage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Squid Cage Recipe with Item Metadata.
		ItemStack squidcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta squidMeta = squidcg.getItemMeta();
		squidMeta.setDisplayName(ChatColor.RESET + "Squid Cage");
		ArrayList<String> lorer = new ArrayList<String>();
		lorer.add(ChatColor.GOLD + "Spawns Squid");
		squidMeta.setLore(lorer);
		squidcg.setItemMeta(squidMeta);
		ShapedRecipe squidcage = new ShapedRecipe(new ItemStack(squidcg));
		squidcage.shape("III", "IMI", "III");
		// Ink sacks are given as a material only, with no data value set in this call.
		squidcage.setIngredient('I', Material.INK_SACK);
		squidcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Wolf Cage Recipe with Item Metadata.
		ItemStack wolfcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta wolfMeta = wolfcg.getItemMeta();
		wolfMeta.setDisplayName(ChatColor.RESET + "Wolf Cage");
		ArrayList<String> lores = new ArrayList<String>();
		lores.add(ChatColor.GOLD + "Spawns Wolf");
		wolfMeta.setLore(lores);
		wolfcg.setItemMeta(wolfMeta);
		ShapedRecipe wolfcage = new ShapedRecipe(new ItemStack(wolfcg));
		// Beef sits above and below the spawner and bones to its left and right, with the corners
		// left empty.
		wolfcage.shape(" R ", "BMB", " R ");
		wolfcage.setIngredient('R', Material.RAW_BEEF);
		wolfcage.setIngredient('B', Material.BONE);
		wolfcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Mooshroom Cage Recipe with Item Metadata.
		ItemStack mooshroomcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta mooshroomMeta = mooshroomcg.getItemMeta();
		mooshroomMeta.setDisplayName(ChatColor.RESET + "Mooshroom Cage");
		ArrayList<String> loret = new ArrayList<String>();
		loret.add(ChatColor.GOLD + "Spawns Mooshroom ");
		mooshroomMeta.setLore(loret);
		mooshroomcg.setItemMeta(mooshroomMeta);
		ShapedRecipe mooshroomcage = new ShapedRecipe(new ItemStack(
				mooshroomcg));
		mooshroomcage.shape(" R ", "RMR", " R ");
		// Four red mushrooms in a plus around the spawner.
		mooshroomcage.setIngredient('R', Material.RED_MUSHROOM);
		mooshroomcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Ocelot Cage Recipe with Item Metadata.
		ItemStack ocelotcg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta ocelotMeta = ocelotcg.getItemMeta();
		ocelotMeta.setDisplayName(ChatColor.RESET + "Ocelot Cage");
		ArrayList<String> loreu = new ArrayList<String>();
		loreu.add(ChatColor.GOLD + "Spawns Ocelot");
		ocelotMeta.setLore(loreu);
		ocelotcg.setItemMeta(ocelotMeta);
		ShapedRecipe ocelotcage = new ShapedRecipe(new ItemStack(ocelotcg));
		ocelotcage.shape(" R ", "RMR", " R ");
		// Four raw fish in a plus around the spawner.
		ocelotcage.setIngredient('R', Material.RAW_FISH);
		ocelotcage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Horse Cage Recipe with Item Metadata.
		ItemStack horsecg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta horseMeta = horsecg.getItemMeta();
		horseMeta.setDisplayName(ChatColor.RESET + "Horse Cage");
		ArrayList<String> lorev = new ArrayList<String>();
		lorev.add(ChatColor.GOLD + "Spawns Horse");
		horseMeta.setLore(lorev);
		horsecg.setItemMeta(horseMeta);
		ShapedRecipe horsecage = new ShapedRecipe(new ItemStack(horsecg));
		horsecage.shape("WWW", "WMW", "WWW");
		horsecage.setIngredient('W', Material.WHEAT);
		horsecage.setIngredient('M', Material.MOB_SPAWNER);

		// Creating Villager Cage Recipe with Item Metadata.
		ItemStack villagercg = new ItemStack(Material.MOB_SPAWNER, 1);
		ItemMeta villagerMeta = villagercg.getItemMeta();
		villagerMeta.setDisplayName(ChatColor.RESET + "Villager Cage");
		ArrayList<String> lorew = new ArrayList<String>();
		lorew.add(ChatColor.GOLD + "Spawns Villager");
		villagerMeta.setLore(lorew);
		villagercg.setItemMeta(villagerMeta);
		ShapedRecipe villagercage = new ShapedRecipe(new ItemStack(villagercg));
		// Three logs across the top, then stone bricks on both sides of the spawner and across the
		// bottom, five bricks in all.
		villagercage.shape("LLL", "SMS", "SSS");
		villagercage.setIngredient('S', Material.SMOOTH_BRICK);
		villagercage.setIngredient('L', Material.LOG);
		villagercage.setIngredient('M', Material.MOB_SPAWNER);

		// Adding the recipes (adds cages from above)
		this.getServer().addRecipe(mobspawner); // Adds basic cage from above.
		this.getServer().addRecipe(mossycobblestone);
		this.getServer().addRecipe(creepercage);
		this.getServer().addRecipe(skeletoncage);
		this.getServer().addRecipe(spidercage);
		this.getServer().addRecipe(zombiecage);
		this.getServer().addRecipe(slimecage);
		this.getServer().addRecipe(ghastcage);
		this.getServer().addRecipe(pigmancage);
		this.getServer().addRecipe(endermancage);
		this.getServer().addRecipe(cavecage);
		this.getServer().addRecipe(silverfishcage);
		this.getServer().addRecipe(blazecage);
		this.getServer().addRecipe(magmacage);
		this.getServer().addRecipe(batcage);
		this.getServer().addRecipe(witchcage);
		this.getServer().addRecipe(sheepcage);
		this.getServer().addRecipe(cowcage);
		this.getServer().addRecipe(chickencage);
		this.getServer().addRecipe(squidcage);
		this.getServer().addRecipe(wolfcage);
		this.getServer().addRecipe(mooshroomcage);
		this.getServer().addRecipe(ocelotcage);
		this.getServer().addRecipe(horsecage);
		this.getServer().addRecipe(villagercage);
	}
	
	/**
	 * Matches the label the sender typed, ignoring case. Returning false, whether for a non-player
	 * sender or an unknown label, tells Bukkit the command was not handled.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Check if parameters have PLAYER values else return none
		if (!(sender instanceof Player)) {
			// Console and command-block senders stop here before the cast, since both commands
			// need a Player to message or to receive an item.
			return false;
		}
		Player p = (Player) sender;

		// Compares commandLabel, the word actually typed, rather than the registered command's
		// name.
		if (commandLabel.equalsIgnoreCase("spcversion")) {
			// Getting plug-in information
			PluginDescriptionFile pdfFile = this.getDescription();
			// Send message stating the version to player
			p.sendMessage(ChatColor.RED + "[SpawnerCage] " + ChatColor.GOLD + "Version: " + pdfFile.getVersion());
			// True marks the command as handled, so Bukkit shows no usage text.
			return true;
		}
		
		if (commandLabel.equalsIgnoreCase("spcspawner")) {
			// Starts from the bare material; setSpawnerName then adds the name and lore to this
			// same stack.
			ItemStack spawner = new ItemStack(Material.MOB_SPAWNER);
			// The given item is named "Creeper Spawner", while the crafted one is "Creeper Cage";
			// the lore line is the same in both.
			spawner = setSpawnerName(spawner, "Creeper Spawner", "Spawns creepers");
			// addItem returns any items that did not fit in the inventory, and that result is not
			// read here.
			p.getInventory().addItem(spawner);
			return true;
		}
		return false;
	}
	
	// Quick itemstack setter for spawner name and lore
	public ItemStack setSpawnerName(ItemStack is, String name, String desc) {
		// Writes a display name starting with RESET and a single gold lore line onto the given
		// stack, replacing any lore it had. It returns the same stack it received, which lets
		// callers assign the result in one line as spcspawner does. A null stack is skipped and
		// comes back as null.
		if (is != null) {
			ItemMeta meta = is.getItemMeta();
			meta.setDisplayName(ChatColor.RESET + name);
			ArrayList<String> lore = new ArrayList<String>();
			lore.add(ChatColor.GOLD + desc);
			meta.setLore(lore);
			// The edited meta copy has to be written back, or the name and lore would never reach
			// the stack.
			is.setItemMeta(meta);
		}
		return is;
	}
}
