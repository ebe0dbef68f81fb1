// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package org.bukkit.enchantments;

public abstract class Enchantment {

	public static final Enchantment LURE = new Enchantment() {
		@Override
		public String toString() {
			return "LURE";
		}
	};
}
