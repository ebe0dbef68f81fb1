/*
 * Plugin entry point. On enable it binds /hconfirm and /horse to their executors, registers
 * listeners, runs the update check, publishes itself as the static instance and writes the default
 * config. The four player lists are the state shared between /horse, which adds to them, and
 * /hconfirm, which reads and removes from them.
 */
package com.sybenia;

import com.sybenia.events.EventsManager;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HorsePG extends JavaPlugin{
	
		/**
		 * onDisable leaves these lists untouched, so they keep their contents across the /horse
		 * reload cycle on this same object.
		 */
		public ArrayList<Player> attB = new ArrayList<Player>();
		public ArrayList<Player> attN = new ArrayList<Player>();
		public ArrayList<Player> attG = new ArrayList<Player>();
		public ArrayList<Player> attM = new ArrayList<Player>();
	
		public static HorsePG instance;
	    
	    public static HorsePG getInstance() {
	        return instance;
	    }
	    
	    /**
	     * Fetched once when the class loads, not in onEnable.
	     */
	    public static PluginManager pm = Bukkit.getPluginManager();
	
		@Override
		public void onEnable() {
		// Commandes
			getCommand("hconfirm").setExecutor(new HorseConfirm());
			getCommand("horse").setExecutor(new HorseSpawn());
			
		// Events
			new EventsManager(this).registerEvents();;
			
			try{
				new SpigotUpdater(HorsePG.this, 35341);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			instance = this;
			getConfig().options().copyDefaults(true);;
			saveConfig();
			super.onEnable();
		}
		
		@Override
		public void onDisable() {
		}
}
