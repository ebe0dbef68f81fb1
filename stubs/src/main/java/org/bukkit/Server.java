// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {

	Player getPlayer(String name);

	PluginManager getPluginManager();

	Inventory createInventory(InventoryHolder owner, int size, String title);
}
