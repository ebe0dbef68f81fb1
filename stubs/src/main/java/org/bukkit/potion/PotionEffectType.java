// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package org.bukkit.potion;

public abstract class PotionEffectType {

	public static final PotionEffectType SLOW = new PotionEffectType() {
		@Override
		public String toString() {
			return "SLOW";
		}
	};

	public static final PotionEffectType SPEED = new PotionEffectType() {
		@Override
		public String toString() {
			return "SPEED";
		}
	};
}
