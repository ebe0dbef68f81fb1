// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {

	void setMaxHealth(double health);

	void setMaximumNoDamageTicks(int ticks);

	boolean addPotionEffect(PotionEffect effect);

	void setGliding(boolean gliding);
}
