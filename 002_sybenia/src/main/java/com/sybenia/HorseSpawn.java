package com.sybenia;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HorseSpawn implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg,
			String[] args) {
		if (sender instanceof Player){
			Player p = (Player) sender;
			if (cmd == null) return false;
			if (cmd.getName() == null) return false;
			if (cmd.getName().equalsIgnoreCase("horse")){
				if (p.hasPermission("horse.spawn")){
					if (args.length == 0){
						p.sendMessage("");
						p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lErreur !§r§7 La commande est invalide. Essaye §3§l/horse [Marron/Gris/Blanc/Noir]");
						p.sendMessage("");
					}
					if (args.length == 1){
						if ((args[0].equalsIgnoreCase("Marron")) || (args[0].equalsIgnoreCase("Blanc")) || (args[0].equalsIgnoreCase("Gris")) || (args[0].equalsIgnoreCase("Noir"))){
							if (args[0].equalsIgnoreCase("Marron")) HorsePG.getInstance().attM.add(p);
							if (args[0].equalsIgnoreCase("Blanc")) HorsePG.getInstance().attB.add(p);
							if (args[0].equalsIgnoreCase("Noir")) HorsePG.getInstance().attN.add(p);
							if (args[0].equalsIgnoreCase("Gris")) HorsePG.getInstance().attG.add(p);
							p.sendMessage("");
							p.sendMessage("§8>> §bGérant de l'écurie §8> §7Ton cheval est §cprêt §7! Afin de le récupérer, §cvide le dernier slot §7de ta barre de racourcis ! Une fois fais, tapes la commande §c/hconfirm §7pour recevoir ton cheval !");
							p.sendMessage("");
						}
					}
				}
				else{
					p.sendMessage("");
					p.sendMessage("§8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lErreur !§r§7 Tu n'a pas la permission d'effectuer cette commande !");
					p.sendMessage("");
				}
			}
		}
		return false;
	}
	
}
