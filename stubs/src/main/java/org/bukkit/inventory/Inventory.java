// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package org.bukkit.inventory;

public interface Inventory {

	String getTitle();

	void setItem(int index, ItemStack item);

	boolean contains(ItemStack item);

	void remove(ItemStack item);
}
