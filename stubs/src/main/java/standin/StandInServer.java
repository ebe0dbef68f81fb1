// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

// The server and its one world. It loads plug-in jars, then plays the players' actions, one a line (README.md lists them).
public class StandInServer implements Server, World {

	final StandInPluginManager pluginManager = new StandInPluginManager();
	final List<StandInEntity> entities = new ArrayList<>();
	private final Map<String, StandInPlayer> players = new HashMap<>();
	private final File pluginsFolder;

	public StandInServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		for (String jar : args) {
			server.loadPlugin(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.act(line);
			} catch (RuntimeException e) {
				System.out.println("? " + e);
			}
		}
	}

	// Loads a plug-in jar (or a folder of classes) as a server loads its plugins/ folder: plugin.yml, main class, onEnable.
	public void loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, StandInServer.class.getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()), loader);
		pluginManager.plugins.add(plugin);
		pluginManager.enablePlugin(plugin);
	}

	@Override
	public Player getPlayer(String name) {
		// Only the exact name, in any case, is found here, where Bukkit's lookup also gives an
		// online player whose name starts with the given text.
		return players.get(name.toLowerCase());
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The holder is dropped and any size is accepted here, where Bukkit keeps the holder and
		// rejects a chest size that is not a multiple of 9.
		return new StandInInventory(size, title);
	}

	@Override
	public Entity spawnEntity(Location location, EntityType type) {
		// The type is ignored, so every spawned entity is a horse, where Bukkit spawns the entity
		// type it is given.
		StandInHorse horse = new StandInHorse(location);
		entities.add(horse);
		return horse;
	}

	private StandInPlayer player(String name) {
		StandInPlayer player = players.get(name.toLowerCase());
		if (player == null) {
			player = new StandInPlayer(new Location(this), name);
			players.put(name.toLowerCase(), player);
			System.out.println(name + " joined the game");
		}
		return player;
	}

	public void act(String line) {
		System.out.println("> " + line);
		String[] word = line.trim().split(" +");
		if (word[0].equals("entities")) {
			for (StandInEntity entity : entities) {
				System.out.println(entity);
			}
			System.out.println(entities.size() + " entities");
		} else if (word.length < 2) {
			return;
		} else if (word[0].equals("op") || word[0].equals("deop")) {
			player(word[1]).op = word[0].equals("op");
		} else if (word[1].startsWith("/")) {
			command(player(word[0]), word[1].substring(1), Arrays.copyOfRange(word, 2, word.length));
		} else {
			StandInPlayer player = player(word[0]);
			switch (word[1]) {
			case "hold":
				player.inventory.held = Integer.parseInt(word[2]);
				break;
			case "rightclick":
				Action action = word.length > 2 && word[2].equals("air") ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK;
				pluginManager.callEvent(new PlayerInteractEvent(player, action, player.inventory.getItemInHand()));
				break;
			case "open":
				if (player.vehicle instanceof Horse) {
					player.openInventory(((Horse) player.vehicle).getInventory());
				} else {
					System.out.println(player + " rides no horse");
				}
				break;
			case "click":
				click(player, word[2].equals("inv") ? player.inventory : player.open, Integer.parseInt(word[word.length - 1]));
				break;
			case "drop":
				drop(player, Integer.parseInt(word[2]));
				break;
			case "dismount":
				dismount(player);
				break;
			case "inv":
				System.out.println(player + " holds slot " + player.inventory.held + ":" + player.inventory.contents());
				break;
			default:
				System.out.println("unknown action: " + word[1]);
			}
		}
	}

	private void command(StandInPlayer player, String label, String[] args) {
		for (JavaPlugin plugin : pluginManager.plugins) {
			PluginCommand command = plugin.getCommand(label);
			if (command != null && plugin.isEnabled()) {
				command.execute(player, label, args);
				return;
			}
		}
		player.sendMessage("Unknown command. Type \"/help\" for help.");
	}

	private void click(StandInPlayer player, StandInInventory inventory, int slot) {
		if (inventory == null) {
			System.out.println(player + " has no inventory open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, inventory.items[slot]);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			System.out.println("the click is cancelled");
		} else if (inventory.items[slot] != null) {
			System.out.println(player + " picks up " + inventory.items[slot]);
			inventory.items[slot] = null;
		}
	}

	private void drop(StandInPlayer player, int slot) {
		ItemStack stack = player.inventory.items[slot];
		if (stack == null) {
			System.out.println("slot " + slot + " is empty");
			return;
		}
		StandInItem item = new StandInItem(player.getLocation(), stack);
		PlayerDropItemEvent event = new PlayerDropItemEvent(player, item);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			System.out.println("the drop is cancelled");
		} else {
			player.inventory.items[slot] = null;
			entities.add(item);
			System.out.println(player + " drops " + stack);
		}
	}

	private void dismount(StandInPlayer player) {
		if (player.vehicle == null) {
			System.out.println(player + " rides nothing");
			return;
		}
		VehicleExitEvent event = new VehicleExitEvent((Vehicle) player.vehicle, player);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && player.vehicle != null) {
			player.vehicle.passenger = null;
			player.vehicle = null;
		}
		System.out.println(player + (player.vehicle == null ? " is on foot" : " is still riding"));
	}
}
