/*
 * Handles /hconfirm. For a player who picked a horse colour with /horse, it puts a named,
 * enchanted saddle in the last hotbar slot and takes the player off the matching waiting list. The
 * four lists live on the plugin object returned by HorsePG.getInstance(), so /horse must have
 * added the player first. With no pending pick, the command does nothing visible. Each list maps
 * to the colour written in the lore: attB White, attM Brown, attN Black, attG Gray.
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

public class HorseConfirm implements CommandExecutor {

	// Commande Confirm 
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		// Console and other non-player senders fall straight through to the final return with no
		// reply.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd != null) {
				if (cmd.getName() != null) {
					if (cmd.getName().equalsIgnoreCase("hconfirm")) {
						if (p.hasPermission("horse.confirm")) {
							// The four checks are independent ifs run in the order attB, attM,
							// attN, attG. A player waiting in several lists gets one saddle per
							// list written to the same slot, so the last match wins: after /horse
							// Blanc then /horse Gris, the slot ends up holding the Gray saddle.
							if(HorsePG.getInstance().attB.contains(p)) {
						    	
						    	final ItemStack horse = new ItemStack(Material.SADDLE);
						    	final ItemMeta horsem = horse.getItemMeta(); 
						    	
						    	horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());	
						    	
						    	// The third argument true lets addEnchant ignore the enchantment's
						    	// level limits; the enchantment sits on the meta and reaches the
						    	// item only at setItemMeta.
						    	horsem.addEnchant(Enchantment.LURE, 1,true);
						    	
						    	final List<String> lore = new ArrayList<>();
						    	
						    	// Lore line one holds the level text and line two the colour name,
						    	// both fixed in each branch.
						    	lore.add("Niveau 1");
						    	lore.add(ChatColor.WHITE + "White");
						    
						    	horsem.setLore(lore);
							    
							    horse.setItemMeta(horsem);
							    
							    // Slot 8 is the last hotbar slot of the player inventory; setItem
							    // replaces whatever was there, which is why /horse tells the
							    // player to empty that slot first.
							    p.getInventory().setItem(8, horse);
							    
						    	// remove drops a single occurrence. Because /horse adds without
						    	// checking, a player who chose the same colour twice stays in the
						    	// list and can confirm again.
						    	HorsePG.getInstance().attB.remove(p);
						    	
						    	p.sendMessage("");
						    	p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lBravo !§r§7 Maintenant tu peux cliquer droit avec la selle et ton cheval apparait !");
						    	p.sendMessage("");
						    	HTitle.sendTitle(p, "§7Effectue un Clique Droit", "Pour faire apparaître ton cheval", 50);
						    }
							if(HorsePG.getInstance().attM.contains(p)) {
						    	
						    	final ItemStack horse = new ItemStack(Material.SADDLE);
						    	final ItemMeta horsem = horse.getItemMeta(); 
						    	
						    	horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());	
						    	
						    	horsem.addEnchant(Enchantment.LURE, 1,true);
						    	
						    	final List<String> lore = new ArrayList<>();
						    	
						    	lore.add("Niveau 1");
						    	lore.add(ChatColor.WHITE + "Brown");
						    
						    	horsem.setLore(lore);
							    
							    horse.setItemMeta(horsem);
							    
							    p.getInventory().setItem(8, horse);
							    
						    	HorsePG.getInstance().attM.remove(p);
						    	
						    	p.sendMessage("");
						    	p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lBravo !§r§7 Maintenant tu peux cliquer droit avec la selle et ton cheval apparait !");
						    	p.sendMessage("");
						    	HTitle.sendTitle(p, "§7Effectue un Clique Droit", "Pour faire apparaître ton cheval", 50);
						    }
							if(HorsePG.getInstance().attN.contains(p)) {
						    	
						    	final ItemStack horse = new ItemStack(Material.SADDLE);
						    	final ItemMeta horsem = horse.getItemMeta(); 
						    	
						    	horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());	
						    	
						    	horsem.addEnchant(Enchantment.LURE, 1,true);
						    	
						    	final List<String> lore = new ArrayList<>();
						    	
						    	lore.add("Niveau 1");
						    	lore.add(ChatColor.WHITE + "Black");
						    	
						    	horsem.setLore(lore);
							    
							    horse.setItemMeta(horsem);
							    
							    p.getInventory().setItem(8, horse);
							    
						    	HorsePG.getInstance().attN.remove(p);
						    	
						    	p.sendMessage("");
						    	p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lBravo !§r§7 Maintenant tu peux cliquer droit avec la selle et ton cheval apparait !");
						    	p.sendMessage("");
						    	HTitle.sendTitle(p, "§7Effectue un Clique Droit", "Pour faire apparaître ton cheval", 50);
						    }
							if(HorsePG.getInstance().attG.contains(p)) {
						    	
						    	final ItemStack horse = new ItemStack(Material.SADDLE);
						    	final ItemMeta horsem = horse.getItemMeta(); 
						    	
						    	horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());	
						    	
						    	horsem.addEnchant(Enchantment.LURE, 1,true);
						    	
						    	final List<String> lore = new ArrayList<>();
						    	
						    	lore.add("Niveau 1");
						    	lore.add(ChatColor.WHITE + "Gray");
						    	
						    	horsem.setLore(lore);
							    
							    horse.setItemMeta(horsem);
							    
							    p.getInventory().setItem(8, horse);
							    
						    	HorsePG.getInstance().attG.remove(p);
						    	
						    	p.sendMessage("");
						    	p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lBravo !§r§7 Maintenant tu peux cliquer droit avec la selle et ton cheval apparait !");
						    	p.sendMessage("");
						    	HTitle.sendTitle(p, "§7Effectue un Clique Droit", "Pour faire apparaître ton cheval", 50);
						    }
						}
					}
				}
			}
		}
		// Every path returns false, which Bukkit treats as unsuccessful use and answers with the
		// command's usage message when one is declared.
		return false;
	}

}
