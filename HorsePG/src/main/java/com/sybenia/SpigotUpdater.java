/*
 * Fetches, once per construction, the first line served at the config's update-url with the
 * resource id appended, and prints to the console whether it equals the plug-in's version; a
 * network failure leaves as IOException to the caller.
 */
package com.sybenia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.plugin.Plugin;

public class SpigotUpdater {
	
	// Demande à SpigotMC la dernière version de la ressource (update-url dans config.yml)
	public SpigotUpdater(Plugin plugin, int resourceId) throws IOException {
		URL url = new URL(plugin.getConfig().getString("update-url") + resourceId);
		String latest;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) {
			latest = reader.readLine();
		}
		// An empty body gives a null line, which is also reported as a new version.
		if (plugin.getDescription().getVersion().equals(latest)) {
			System.out.println("[HorseShop]Systeme ! Le plugin est à jour (version " + latest + ") !");
		} else {
			System.out.println("[HorseShop]Systeme ! Une nouvelle version (" + latest + ") est disponible : https://www.spigotmc.org/resources/" + resourceId);
		}
	}
}
