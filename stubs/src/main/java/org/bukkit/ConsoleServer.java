// Stand-in server, not a real one: it loads a plug-in jar the way a server does and
// drives it from console lines, each one action of its one player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {
	private final Server server = new Server();
	private final PrintStream out;
	private final Player player;
	private final CommandSender console;
	private JavaPlugin plugin;

	public ConsoleServer(PrintStream out) {
		this.out = out;
		player = new Player("Player", out);
		console = out::println;
		// The server's own recipe: a chest from 8 planks
		server.addRecipe(new ShapedRecipe(new ItemStack(Material.CHEST)).shape("WWW", "W W", "WWW").setIngredient('W', Material.WOOD));
		// The log goes to this console too
		Logger root = Logger.getLogger("");
		for (Handler handler : root.getHandlers()) {
			root.removeHandler(handler);
		}
		root.addHandler(new StreamHandler(out, new SimpleFormatter()) {
			@Override
			public synchronized void publish(LogRecord record) {
				super.publish(record);
				flush();
			}
		});
	}

	// Usage: java -jar bukkit-stub-1.0.jar <plug-in jar>
	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.load(Paths.get(args[0]));
		server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	// Reads plugin.yml from the jar, creates the class that main: names and enables it
	public void load(Path jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toUri().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description);
		plugin.onEnable();
	}

	// Takes each line until stop or the end of input, then disables the plug-in
	public void run(BufferedReader in) throws Exception {
		String line;
		while ((line = in.readLine()) != null && handle(line.trim())) {
		}
		plugin.onDisable();
	}

	// One console line; false for stop
	public boolean handle(String line) {
		String[] words = line.split("\\s+");
		String[] rest = Arrays.copyOfRange(words, 1, words.length);
		if (line.isEmpty()) {
			return true;
		} else if (line.startsWith("/")) {
			command(player, words[0].substring(1), rest);
		} else if (words[0].equals("perm")) {
			player.addPermission(words[1]);
		} else if (words[0].equals("craft")) {
			craft(rest);
		} else if (words[0].equals("place")) {
			place();
		} else if (words[0].equals("inv")) {
			List<String> items = new ArrayList<String>();
			for (ItemStack item : player.getInventory().getContents()) {
				items.add(describe(item));
			}
			out.println("inventory: " + items);
			out.println("in hand: " + describe(player.getItemInHand()));
		} else if (words[0].equals("stop")) {
			return false;
		} else {
			command(console, words[0], rest);
		}
		return true;
	}

	private void command(CommandSender sender, String label, String[] args) {
		Map<String, Map<String, Object>> commands = plugin.getDescription().getCommands();
		if (!commands.containsKey(label)) {
			sender.sendMessage("Unknown command");
			return;
		}
		Map<String, Object> settings = commands.get(label);
		Command command = new Command(label, settings == null ? null : (String) settings.get("usage"));
		if (!plugin.onCommand(sender, command, label, args)) {
			sender.sendMessage(command.getUsage().replace("<command>", command.getName()));
		}
	}

	// Cells row by row, each a Material name or - for empty; as a server does on each change of the grid,
	// it prepares the result, which is nothing when no recipe matches
	private void craft(String[] cells) {
		CraftingInventory inventory = new CraftingInventory(null);
		for (Recipe recipe : server.recipes) {
			if (recipe instanceof ShapedRecipe shaped && matches(shaped, cells)) {
				inventory.setResult(recipe.getResult());
				break;
			}
		}
		server.getPluginManager().callEvent(new PrepareItemCraftEvent(inventory, new InventoryView(player)));
		ItemStack result = inventory.getResult();
		out.println("crafted: " + describe(result));
		// The result goes straight into the hand and no ingredients are used up, whereas a server
		// leaves it in the result slot until the player takes it.
		player.setItemInHand(result);
	}

	/**
	 * Only a full three-row grid, matched cell for cell, counts here; a Bukkit server also matches
	 * shapes of fewer rows or columns anywhere in the grid, and their mirror images.
	 */
	private static boolean matches(ShapedRecipe recipe, String[] cells) {
		String[] shape = recipe.getShape();
		for (int i = 0; i < 9; i++) {
			char key = shape[i / 3].charAt(i % 3);
			String wanted = key == ' ' ? "-" : recipe.getIngredientMap().get(key).name();
			if (!wanted.equals(cells[i])) {
				return false;
			}
		}
		return true;
	}

	private void place() {
		ItemStack item = player.getItemInHand();
		if (item == null) {
			out.println("nothing in hand");
			return;
		}
		Block block = new Block(item.getType());
		server.getPluginManager().callEvent(new BlockPlaceEvent(block, player));
		String spawns = block.getState() instanceof CreatureSpawner spawner ? " spawning " + spawner.getSpawnedType() : "";
		out.println("placed: " + block.getType() + spawns);
		player.setItemInHand(null);
	}

	private static String describe(ItemStack item) {
		if (item == null) {
			return "nothing";
		}
		ItemMeta meta = item.getItemMeta();
		return item.getAmount() + " " + item.getType() + (meta.hasDisplayName() ? " \"" + meta.getDisplayName() + "\"" : "")
				+ (meta.hasLore() ? " " + meta.getLore() : "");
	}
}
