/*
 * Handles /horse for players holding horse.spawn. With no argument it prints usage help. With
 * reload it disables and re-enables the plugin. With one colour name (Marron, Blanc, Noir or Gris,
 * in any case) it adds the player to that colour's waiting list on the plugin instance. The saddle
 * itself is handed out later by /hconfirm, which reads those lists. Players lacking the permission
 * get an error message; non-player senders get no reply.
 */
package com.sybenia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HorseSpawn implements CommandExecutor {
	
	
	
	//Commande Spawn
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			final Player p = (Player) sender;
			if (cmd != null) {
				if (cmd.getName() != null) {
					if (cmd.getName().equalsIgnoreCase("horse")) {
						if (p.hasPermission("horse.spawn")) {
							// The empty check must come first, since reading args[0] below would
							// throw on an empty array.
							if (args.length == 0) {
								p.sendMessage("");
								p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lErreur !§r§7 La commande est invalide. Essaye §3§l/horse [Marron/Gris/Blanc/Noir]");
								p.sendMessage("");
								return false;
							}
							// The plugin is looked up by the name HorsePG through the manager
							// cached in HorsePG.pm. Disabling then enabling the same object reruns
							// onEnable, re-binding the commands and saving the config again.
							if(args[0].equalsIgnoreCase("reload")) {
								HorsePG.pm.disablePlugin(HorsePG.pm.getPlugin("HorsePG"));
								HorsePG.pm.enablePlugin(HorsePG.pm.getPlugin("HorsePG"));
								System.out.println("[HorseShop]Systeme ! Plugin a reload avec succès !");
								p.sendMessage("");
								p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lSysteme !§r§7 Plugin a reload avec succès !");
								p.sendMessage("");
							}
							// Sélection du cheval
						    if(args.length == 1) {
						    	// Only exactly one argument reaches the colour checks. Two or more
						    	// words end here without a reply, and "reload" passes through but
						    	// matches no colour.
						    	if(args[0].equalsIgnoreCase("Marron")) {
						    	
						    	final ItemStack horse = new ItemStack(Material.SADDLE);
						    	final ItemMeta horsem = horse.getItemMeta(); 
						    	
						    	horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());	
						    	
						    	horsem.addEnchant(Enchantment.LURE, 1,true);
						    	
						    	final List<String> lore = new ArrayList<>();
						    	
						    	lore.add("Niveau 1");
						    	lore.add(ChatColor.WHITE + "Cheval Marron");
						    	
						    	horsem.setLore(lore);
							    
							    horse.setItemMeta(horsem);
							    
						    	// add does not check for duplicates or for picks of other colours,
						    	// so repeated /horse calls leave the player in several lists. For
						    	// example, /horse Marron then /horse Noir puts the player in attM
						    	// and attN; /hconfirm then writes the Brown and then the Black
						    	// saddle to slot 8, leaving Black.
						    	HorsePG.getInstance().attM.add(p);
						    	
						    	p.sendMessage("");
						    	// The player is told to empty the last slot because /hconfirm
						    	// overwrites slot 8 without checking its contents.
						    	p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lCheval séléctionné !§r§7 Vide ton dernier Slot ! Puis pour récuperer la selle fais /hconfirm");
						    	p.sendMessage("");
							}
						    	
						    if(args[0].equalsIgnoreCase("Blanc")) {
						    
						    	final ItemStack horse = new ItemStack(Material.SADDLE);
						    	final ItemMeta horsem = horse.getItemMeta(); 
						    	
						    	horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());	
						    	
						    	horsem.addEnchant(Enchantment.LURE, 1,true);
						    	
						    	final List<String> lore = new ArrayList<>();
						    	
						    	lore.add("Niveau 1");
						    	lore.add(ChatColor.WHITE + "Cheval Blanc");
						    	
						    	horsem.setLore(lore);
							    
							    horse.setItemMeta(horsem);
							    
						    	HorsePG.getInstance().attB.add(p);
						    	
						    	p.sendMessage("");
						    	p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lCheval séléctionné !§r§7 Vide ton dernier Slot ! Puis pour récuperer la selle fais /hconfirm");
						    	p.sendMessage("");
							}
						    
						    if(args[0].equalsIgnoreCase("Noir")) {
						    	
						    	final ItemStack horse = new ItemStack(Material.SADDLE);
						    	final ItemMeta horsem = horse.getItemMeta(); 
						    	
						    	horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());	
						    	
						    	horsem.addEnchant(Enchantment.LURE, 1,true);
						    	
						    	final List<String> lore = new ArrayList<>();
						    	
						    	lore.add("Niveau 1");
						    	lore.add(ChatColor.WHITE + "Cheval Noir");
						    	
						    	horsem.setLore(lore);
							    
							    horse.setItemMeta(horsem);
							    
						    	HorsePG.getInstance().attN.add(p);
						    	
						    	p.sendMessage("");
						    	p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lCheval séléctionné !§r§7 Vide ton dernier Slot ! Puis pour récuperer la selle fais /hconfirm");
						    	p.sendMessage("");
						    }
						    
						    if(args[0].equalsIgnoreCase("Gris")) {
						    	
						    	final ItemStack horse = new ItemStack(Material.SADDLE);
						    	final ItemMeta horsem = horse.getItemMeta(); 
						    	
						    	horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());	
						    	
						    	horsem.addEnchant(Enchantment.LURE, 1,true);
						    	
						    	final List<String> lore = new ArrayList<>();
						    	
						    	lore.add("Niveau 1");
						    	lore.add(ChatColor.WHITE + "Cheval Gris");
						    	
						    	horsem.setLore(lore);
							    
							    horse.setItemMeta(horsem);
							    
						    	HorsePG.getInstance().attG.add(p);
						    	
						    	p.sendMessage("");
						    	p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lCheval séléctionné !§r§7 Vide ton dernier Slot ! Puis pour récuperer la selle fais /hconfirm");
						    	p.sendMessage("");
						    }
						    } 

						} else{ 
						    	// Reached only when a player runs /horse without horse.spawn; none
						    	// of the argument checks run in that case.
						    	p.sendMessage("");
						    	p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lErreur !§r§7 Tu n'a pas la permission d'effectuer cette commande !");
						    	p.sendMessage("");
						}
					}
				}
			}
		}
		// Returns false on every path, including successful picks and the reload.
		return false;
	}
}
