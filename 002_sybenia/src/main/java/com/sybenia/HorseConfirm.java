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

public class HorseConfirm implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg,
			String[] args) {
		if (sender instanceof Player){
			Player p = (Player) sender;
			if (cmd == null) return false;
			if (cmd.getName() == null) return false;
			if (cmd.getName().equalsIgnoreCase("hconfirm")){
				if (p.hasPermission("horse.confirm")){
					if (HorsePG.getInstance().attB.contains(p) || HorsePG.getInstance().attN.contains(p) || HorsePG.getInstance().attM.contains(p) || HorsePG.getInstance().attG.contains(p)){
						ItemStack horse = new ItemStack(Material.SADDLE);
						ItemMeta horsem = horse.getItemMeta();
						horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
						horsem.addEnchant(Enchantment.LURE, 1, true);
						List<String> lore = new ArrayList<String>();
						lore.add("Niveau 1");
						if (HorsePG.getInstance().attB.contains(p)) lore.add(ChatColor.WHITE + "White");
						if (HorsePG.getInstance().attN.contains(p)) lore.add(ChatColor.WHITE + "Black");
						if (HorsePG.getInstance().attM.contains(p)) lore.add(ChatColor.WHITE + "Brown");
						if (HorsePG.getInstance().attG.contains(p)) lore.add(ChatColor.WHITE + "Gray");
						horsem.setLore(lore);
						horse.setItemMeta(horsem);
						p.getInventory().setItem(8, horse);	
						if (HorsePG.getInstance().attB.contains(p)) HorsePG.getInstance().attB.remove(p);
						if (HorsePG.getInstance().attN.contains(p)) HorsePG.getInstance().attN.remove(p);
						if (HorsePG.getInstance().attM.contains(p)) HorsePG.getInstance().attM.remove(p);
						if (HorsePG.getInstance().attG.contains(p)) HorsePG.getInstance().attG.remove(p);
						p.sendMessage("");
						p.sendMessage("§8>> §bGérant de l'écurie §8> §7Et voilà pour toi ! Prends en bien soin !");
						p.sendMessage("");
						HTitle.sendTitle(p, "§7Effectue un Clique Droit", "Pour faire apparaître ton cheval", 50);
					}
				}
			}
		}
		return false;
	}
	
}
