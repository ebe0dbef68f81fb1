// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package org.bukkit.entity;

import org.bukkit.inventory.HorseInventory;

public interface Horse extends LivingEntity, Vehicle {

	enum Variant {
		HORSE
	}

	enum Color {
		WHITE, BLACK, GRAY, BROWN
	}

	enum Style {
		WHITE
	}

	void setAdult();

	void setOwner(AnimalTamer tamer);

	void setJumpStrength(double strength);

	void setVariant(Variant variant);

	void setColor(Color color);

	void setStyle(Style style);

	HorseInventory getInventory();
}
