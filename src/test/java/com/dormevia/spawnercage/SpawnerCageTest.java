/*
 * Checks the plug-in end to end: each test feeds console lines to a ConsoleServer whose output and
 * log land in one shared buffer, then filters that buffer by line prefix and compares the lines
 * with expected lists. Every test calls session first, which loads target/classes, enables the
 * plug-in, and disables it at stop or at the end of input. The last test then sends lines straight
 * to handle to see what is left after disabling.
 */
package com.dormevia.spawnercage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.ConsoleServer;
import org.junit.jupiter.api.Test;

// Each test drives the stand-in server from its console, with the plug-in loaded from plugin.yml
class SpawnerCageTest {
	private static final String MONSTER_CAGE = around("IRON_INGOT", "DIAMOND");
	private static final String CREEPER_CAGE = around("SULPHUR", "MOB_SPAWNER");
	private static final String DENIED = "[Player] " + ChatColor.RED + "You don't have permission to craft this item!";

	/**
	 * Holds every line the server prints and logs during the whole test; lines() rereads it from
	 * the start each time it is called.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final ConsoleServer console = new ConsoleServer(new PrintStream(output, true, StandardCharsets.UTF_8));

	private static String around(String ingredient, String middle) {
		String i = ingredient + " ";
		// Gives craft followed by nine cells, row by row: around("IRON_INGOT", "DIAMOND") puts
		// IRON_INGOT in the eight outer cells and DIAMOND in the centre, the fifth cell.
		return "craft " + i + i + i + i + middle + " " + i + i + i + ingredient;
	}

	private static String cage(String name, String lore) {
		// Follows ConsoleServer.describe for a named item with lore: amount, type, quoted name,
		// then the lore list in brackets.
		return "crafted: 1 MOB_SPAWNER \"" + ChatColor.RESET + name + "\" [" + ChatColor.GOLD + lore + "]";
	}

	// Loads target/classes as a server loads the jar, runs the lines, and returns the output lines that start with prefix
	private List<String> session(String prefix, String... lines) throws Exception {
		console.load(Paths.get("target", "classes"));
		console.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return lines(prefix);
	}

	private List<String> lines(String prefix) {
		// SimpleFormatter writes each log record on two lines, the second beginning with the
		// level, so the INFO: prefix picks out just the messages.
		return output.toString(StandardCharsets.UTF_8).lines().filter(line -> line.startsWith(prefix)).collect(Collectors.toList());
	}

	@Test
	void enableAndCrafting() throws Exception {
		List<String> crafted = session("crafted:", "perm spawnercage.cage", MONSTER_CAGE,
				"craft - VINE - VINE COBBLESTONE VINE - VINE -", around("DIAMOND", "DIAMOND"));
		assertEquals(List.of(cage("Monster Cage", "Basic Mob Cage, " + ChatColor.DARK_PURPLE + "(Default Spawn): Pig"),
				"crafted: 1 MOSSY_COBBLESTONE", "crafted: nothing"), crafted);
		assertEquals(List.of("INFO: SpawnerCage Version 1.0 Has Been Enabled!", "INFO: Plugin created by: [dormevia]"), lines("INFO:").subList(0, 2));
	}

	@Test
	void craftingPermission() throws Exception {
		List<String> crafted = session("crafted:", CREEPER_CAGE, "perm spawnercage.spider",
				around("SPIDER_EYE", "MOB_SPAWNER"), around("STRING", "MOB_SPAWNER"), "perm spawnercage.*", CREEPER_CAGE);
		// There are four crafts and four results. With no permission node, the creeper grid gives
		// nothing. With spawnercage.spider, the SPIDER_EYE grid still gives nothing and the STRING
		// grid gives the Spider Cage. Each nothing comes with one DENIED line.
		assertEquals(List.of("crafted: nothing", "crafted: nothing", cage("Spider Cage", "Spawns spiders"),
				cage("Creeper Cage", "Spawns creepers")), crafted);
		assertEquals(List.of(DENIED, DENIED), lines("[Player]"));
	}

	@Test
	void placingCageSpawnsItsMob() throws Exception {
		List<String> placed = session("placed:", "perm spawnercage.*", CREEPER_CAGE, "place",
				around("SPIDER_EYE", "MOB_SPAWNER"), "place", MONSTER_CAGE, "place");
		assertEquals(List.of("placed: MOB_SPAWNER spawning CREEPER", "placed: MOB_SPAWNER spawning CAVE_SPIDER",
				"placed: MOB_SPAWNER spawning PIG"), placed);
	}

	@Test
	void commands() throws Exception {
		List<String> told = session("[Player]", "/spcversion", "spcversion", "/spcspawner", "inv");
		assertEquals(List.of("[Player] " + ChatColor.RED + "[SpawnerCage] " + ChatColor.GOLD + "Version: 1.0"), told);
		// The console sender prints replies without a [Player] prefix, so the answer to spcversion
		// typed at the console shows up only under the / filter.
		assertEquals(List.of("/spcversion"), lines("/"));
		assertEquals(List.of("inventory: [1 MOB_SPAWNER \"" + ChatColor.RESET + "Creeper Spawner\" [" + ChatColor.GOLD + "Spawns creepers]]"),
				lines("inventory:"));
	}

	@Test
	void disableRemovesItsRecipes() throws Exception {
		session("crafted:", "perm spawnercage.cage", "stop");
		assertTrue(lines("INFO:").contains("INFO: SpawnerCage Has Been Disabled!"));
		console.handle(MONSTER_CAGE);
		console.handle("craft WOOD WOOD WOOD WOOD - WOOD WOOD WOOD WOOD");
		assertEquals(List.of("crafted: nothing", "crafted: 1 CHEST"), lines("crafted:"));
	}
}
