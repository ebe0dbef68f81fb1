// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package standin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

// A player: what the server sends him is printed.
class StandInPlayer extends StandInEntity implements Player {

	private final String name;
	boolean op;
	final StandInInventory inventory = new StandInInventory(36, "Inventory");
	StandInInventory open;

	StandInPlayer(Location location, String name) {
		super(location);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	// No permission is declared, and an undeclared one is granted to ops only.
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	@Override
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		System.out.println("[title to " + name + "] " + title + " / " + subtitle + " (fade in " + fadeIn + ", stay " + stay + ", fade out " + fadeOut + " ticks)");
	}

	@Override
	public boolean isOnline() {
		return true;
	}

	@Override
	public StandInInventory getInventory() {
		return inventory;
	}

	@Override
	public InventoryView openInventory(Inventory opened) {
		InventoryOpenEvent event = new InventoryOpenEvent(this, opened);
		Bukkit.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			return null;
		}
		open = (StandInInventory) opened;
		System.out.println(name + " sees \"" + open.getTitle() + "\":" + open.contents());
		return new InventoryView() {
		};
	}

	/**
	 * No InventoryCloseEvent is fired here, unlike Bukkit.
	 */
	@Override
	public void closeInventory() {
		open = null;
	}

	@Override
	public String toString() {
		return name;
	}
}
