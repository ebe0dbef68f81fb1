// Stand-in for the Minecraft server and its Bukkit 1.12 API (stubs/): written for HorsePG from its calls, not Bukkit's code.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	PluginDescriptionFile getDescription();

	FileConfiguration getConfig();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
