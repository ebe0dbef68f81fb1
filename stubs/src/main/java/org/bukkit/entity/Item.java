// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {

	ItemStack getItemStack();
}
