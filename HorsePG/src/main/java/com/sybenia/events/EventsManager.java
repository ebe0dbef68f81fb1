/*
 * Registers a new ClickHorse listener with the server for the given plug-in on each registerEvents
 * call.
 */
package com.sybenia.events;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class EventsManager {
	
	private Plugin plugin;
	
	public EventsManager(Plugin plugin) {
		this.plugin = plugin;
	}
	
	public void registerEvents() {
		Bukkit.getPluginManager().registerEvents(new ClickHorse(), plugin);
	}
}
