/*
 * Ties a rideable, levelled horse to a saddle item whose lore holds a level line from "Niveau 1"
 * to "Niveau 5" and a white-prefixed color line. Right-clicking a block with such a saddle while
 * it carries LURE spawns a horse, seats the player on it, and sets its health, jump, potion effect
 * and color from the lore. It then strips LURE from the held saddle. On dismount the horse is
 * removed, and the handler for the matching level swaps the plain saddle for an enchanted copy in
 * hotbar slot 8. While riding, a Level UP menu rewrites the saddle one level higher, and the click
 * and drop handlers keep the saddle in the inventory.
 */
package com.sybenia.events;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no fields, so nothing is shared between handlers except the items themselves; every
 * comparison stack is rebuilt on each event from the current player's name, so a saddle matches
 * only the player whose name it carries.
 */
public class ClickHorse implements Listener {

/**
 * Handles two cases in one pass: a right-click on a block with a ready saddle spawns and mounts a
 * horse, and the closing check cancels right-clicks with the player's named saddle while riding.
 */
@EventHandler
	public void PlayerInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		
		// Only a click on a block can spawn a horse; a click in the air skips straight to the
		// riding check at the end.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
			// getItem() is null for an empty hand, which is why the null test comes first in the
			// condition below.
			ItemStack it = e.getItem();
			// LURE marks a saddle as ready to spawn: every level branch removes it from the held
			// item, and the dismount handlers hand back an enchanted copy, so the enchantment is
			// the on/off switch for spawning.
			if(it!=null && it.getType() == Material.SADDLE && it.hasItemMeta() && it.getItemMeta().hasEnchant(Enchantment.LURE) ){
				// getLore() gives null when the item has no lore; each level test below calls
				// hasLore() first, so contains is never called on a null list.
				List<String> l = it.getItemMeta().getLore();
				
				// Level 1 branch: 10 health (five hearts), jump 0.7, long damage immunity and
				// Slowness II. The level branches are independent ifs, so a lore holding a single
				// Niveau line runs exactly one of them.
				if(it.getItemMeta().hasLore() && l.contains("Niveau 1")){
					
					// Spawns at the player's own location so the player can be seated on it in the
					// same call.
					final Horse h1 = (Horse) p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					// The horse's custom name is set to exactly the player's name; the dismount
					// handlers and the menu opener recognise the player's horse by comparing with
					// this string, ignoring case.
					h1.setCustomName(p.getName());
					h1.setCustomNameVisible(true);
					h1.setAdult();
					h1.setMaxHealth(10);
					h1.setOwner(p);
					h1.setJumpStrength(0.7);
					// Sets the maximum no-damage ticks, the immunity window after a hit; at 20
					// ticks per second 1000000 ticks is about 13.9 hours. Only the level 1 branch
					// sets it.
					h1.setMaximumNoDamageTicks(1000000);
					// Every level uses the plain horse variant with white markings; only the coat
					// color differs, and it comes from the lore checks that follow.
					h1.setVariant(Horse.Variant.HORSE);
					h1.setStyle(Horse.Style.WHITE);
					
					//Color
					if (l.contains(ChatColor.WHITE + "Black")) {
						// Color lines are stored with a white color-code prefix, so a bare "Black"
						// lore line would not match. The four checks run in order, so with several
						// color lines the last match (Brown) wins, and with none the horse keeps
						// the color it spawned with.
						h1.setColor(Horse.Color.BLACK);
					}
					 
					if (l.contains(ChatColor.WHITE + "White")) {
						h1.setColor(Horse.Color.WHITE);
					}
					 
					if (l.contains(ChatColor.WHITE + "Gray")) {
						h1.setColor(Horse.Color.GRAY);
					}
					
					if (l.contains(ChatColor.WHITE + "Brown")) {
						h1.setColor(Horse.Color.BROWN);
					}
					// Seating the rider here means p.isInsideVehicle() is already true when the
					// riding check at the end of this handler runs, so that check also applies to
					// this same click.
					h1.setPassenger(p);
					h1.setGliding(true); //Set Gliding
					
					// Amplifier 1 is Slowness II. 999999999 ticks at 20 per second is about 578
					// days, so the effect lasts for the whole ride. Level 2 lowers this to
					// amplifier 0, and levels 3 to 5 switch to Speed.
					h1.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 999999999, 1)); //Set Speed
					// This saddle is a new, unnamed stack placed on the horse; the player's named
					// saddle stays in the player's inventory.
					h1.getInventory().setSaddle(new ItemStack(Material.SADDLE)); //Set saddle on your horse
					// Removes LURE from the stack in hand. The unenchanted form (gold name, level
					// line, color line) is the exact stack that the dismount handlers and the
					// Level UP blocks search for.
					p.getInventory().getItemInHand().removeEnchantment(Enchantment.LURE);
				}
				
				// Level 2 branch: 12 health, jump 1.1 and Slowness I, with no change to damage
				// immunity. It reads the lore again through getItemMeta() instead of reusing l,
				// but tests the same lines.
				if(it.getItemMeta().hasLore()&& it.getItemMeta().getLore().contains("Niveau 2")){
					
					final Horse h2 = (Horse) p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					h2.setCustomName(p.getName());
					h2.setCustomNameVisible(true);
					h2.setAdult();
					h2.setMaxHealth(12);
					h2.setOwner(p);
					// The rider is seated earlier here than in level 1; the horse ends in the same
					// state either way, because all settings are applied before the handler
					// returns.
					h2.setPassenger(p);
					h2.setGliding(true);
					h2.setJumpStrength(1.1);
					h2.setVariant(Horse.Variant.HORSE);
					h2.setStyle(Horse.Style.WHITE);
					
					//Color
					if (l.contains(ChatColor.WHITE + "Black")) {
						h2.setColor(Horse.Color.BLACK);
					}
					 
					if (l.contains(ChatColor.WHITE + "White")) {
						h2.setColor(Horse.Color.WHITE);
					}
					 
					if (l.contains(ChatColor.WHITE + "Gray")) {
						h2.setColor(Horse.Color.GRAY);
					}
					
					if (l.contains(ChatColor.WHITE + "Brown")) {
						h2.setColor(Horse.Color.BROWN);
					}
					// Amplifier 0 is the first Slowness level, milder than level 1's amplifier 1,
					// so the slowdown eases as the level rises.
					h2.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 999999999, 0));
					h2.getInventory().setSaddle(new ItemStack(Material.SADDLE));
					p.getInventory().getItemInHand().removeEnchantment(Enchantment.LURE);
				}
				
				// Level 3 branch: 14 health, jump 1.5, and Speed takes the place of slowness.
				if(it.getItemMeta().hasLore()&& it.getItemMeta().getLore().contains("Niveau 3")){
					
					final Horse h3 = (Horse) p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					h3.setCustomName(p.getName());
					h3.setCustomNameVisible(true);
					h3.setAdult();
					h3.setMaxHealth(14);
					h3.setOwner(p);
					h3.setPassenger(p);
					h3.setGliding(true);
					h3.setJumpStrength(1.5);
					h3.setVariant(Horse.Variant.HORSE);
					h3.setStyle(Horse.Style.WHITE);
					
					//Color
					if (l.contains(ChatColor.WHITE + "Black")) {
						h3.setColor(Horse.Color.BLACK);
					}
					 
					if (l.contains(ChatColor.WHITE + "White")) {
						h3.setColor(Horse.Color.WHITE);
					}
					 
					if (l.contains(ChatColor.WHITE + "Gray")) {
						h3.setColor(Horse.Color.GRAY);
					}
					
					if (l.contains(ChatColor.WHITE + "Brown")) {
						h3.setColor(Horse.Color.BROWN);
					}
					
					h3.getInventory().setSaddle(new ItemStack(Material.SADDLE));
					// Amplifier 1 gives Speed II; levels 4 and 5 raise the amplifier by one each,
					// to Speed III and Speed IV, with the same 999999999-tick duration.
					h3.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 1));
					p.getInventory().getItemInHand().removeEnchantment(Enchantment.LURE);
				}
				
				// Level 4 branch: 16 health and jump 1.9. Jump strength rises by 0.4 per level,
				// from 0.7 at level 1 to 2.3 at level 5.
				if(it.getItemMeta().hasLore()&& it.getItemMeta().getLore().contains("Niveau 4")){
					
					final Horse h4 = (Horse) p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					h4.setCustomName(p.getName());
					h4.setCustomNameVisible(true);
					h4.setAdult();
					h4.setMaxHealth(16);
					h4.setOwner(p);
					h4.setPassenger(p);
					h4.setGliding(true);
					h4.setJumpStrength(1.9);
					h4.setVariant(Horse.Variant.HORSE);
					h4.setStyle(Horse.Style.WHITE);
					
					//Color
					if (l.contains(ChatColor.WHITE + "Black")) {
						h4.setColor(Horse.Color.BLACK);
					}
					 
					if (l.contains(ChatColor.WHITE + "White")) {
						h4.setColor(Horse.Color.WHITE);
					}
					 
					if (l.contains(ChatColor.WHITE + "Gray")) {
						h4.setColor(Horse.Color.GRAY);
					}
					
					if (l.contains(ChatColor.WHITE + "Brown")) {
						h4.setColor(Horse.Color.BROWN);
					}
					
					h4.getInventory().setSaddle(new ItemStack(Material.SADDLE));
					// Amplifier 2 is Speed III, one step above level 3.
					h4.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 2));
					p.getInventory().getItemInHand().removeEnchantment(Enchantment.LURE);
				}
				
				// Level 5 branch: 20 health (ten hearts), so health steps from 16 to 20 here
				// instead of the step of 2 between the lower levels. Jump is 2.3 and the effect is
				// Speed IV.
				if(it.getItemMeta().hasLore()&& it.getItemMeta().getLore().contains("Niveau 5")){
					
					final Horse h5 = (Horse) p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					h5.setCustomName(p.getName());
					h5.setCustomNameVisible(true);
					h5.setAdult();
					h5.setMaxHealth(20);
					h5.setOwner(p);
					h5.setPassenger(p);
					h5.setGliding(true);
					h5.setJumpStrength(2.3);
					h5.setVariant(Horse.Variant.HORSE);
					h5.setStyle(Horse.Style.WHITE);
					
					//Color
					if (l.contains(ChatColor.WHITE + "Black")) {
						h5.setColor(Horse.Color.BLACK);
					}
					 
					if (l.contains(ChatColor.WHITE + "White")) {
						h5.setColor(Horse.Color.WHITE);
					}
					 
					if (l.contains(ChatColor.WHITE + "Gray")) {
						h5.setColor(Horse.Color.GRAY);
					}
					if (l.contains(ChatColor.WHITE + "Brown")) {
						h5.setColor(Horse.Color.BROWN);
					}
					 h5.getInventory().setSaddle(new ItemStack(Material.SADDLE));
					h5.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999, 3));
					// As in every branch, the LURE removed here is put back by the level 5
					// dismount handler, which swaps in an enchanted copy.
					p.getInventory().getItemInHand().removeEnchantment(Enchantment.LURE);
				}
			}
	
		}
		
		// Covers both kinds of right-click once the player is mounted, including the block click
		// that spawned and seated a horse above.
		if(p.isInsideVehicle() && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getItem()!=null){
			// The saddle must carry the gold display name "Cheval de " plus the player's name,
			// compared ignoring case; type, meta and display name are each checked first so the
			// comparison never reads missing meta.
			if(e.getItem().getType() == Material.SADDLE 
					&& e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName() && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Cheval de " + p.getName())){
				// Cancelling only blocks the default use of the named saddle while riding; the
				// handler does nothing else in this case.
				e.setCancelled(true);
				
			}
			
		}
	}
	
	/**
	 * Returns true for a Horse that shows a non-null custom name; it does not compare that name
	 * with any player, so any named horse passes.
	 */
	private boolean isCustomHorse(Entity ent) {
		if(ent instanceof Horse) {
			if(ent.isCustomNameVisible() && ent.getCustomName() != null) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Replaces a rider's own player-named inventory with the Level UP menu.
	 */
	@EventHandler
	public void onOpenInv(InventoryOpenEvent e){
		Inventory inv = e.getInventory();
		// The inventory title is used as a player name. Only an inventory titled with the opener's
		// own name goes further; spawned horses carry that same string as their custom name.
		String name= e.getInventory().getTitle();
		if(name != null){
		// getPlayer gives null when no online player matches the title, and the null test below
		// then ends the handler.
		Player p = Bukkit.getServer().getPlayer(name);
		// Requires the looked-up player to be the one opening, and the title to equal that
		// player's name ignoring case, so a title that only partly matches another player is
		// rejected.
		if(p != null && p.equals(e.getPlayer()) && inv != null && inv.getTitle().equalsIgnoreCase(p.getName())){
			if(p.isOnline()){
				// The menu appears only while the player is mounted; a player-named inventory
				// opened on foot opens normally.
				if(p.isInsideVehicle()){
					// Cancelling the requested open before opening the menu leaves only the menu
					// on screen.
					e.setCancelled(true);
					// Creates a nine-slot, single-row inventory with no holder. The click handler
					// recognises it only through its Level UP item, not through this title.
					final Inventory inv1 = Bukkit.createInventory(null, 9, "Menu du Cheval");
					
					//Set un item pour level-up
					ItemStack level = new ItemStack(Material.COMMAND);
					// The COMMAND block item named "Level UP" is the only button; its display name
					// is what the click handler compares, ignoring case.
					ItemMeta levelm = level.getItemMeta();
					levelm.setDisplayName("Level UP");
					level.setItemMeta(levelm);
					// Slot 0 is the first cell of the single row.
					inv1.setItem(0, level);
					p.openInventory(inv1);
				}
				
				
			}
			
		}
		}
	}
	
	/**
	 * Does two things per click. It pins the player's named saddle to hotbar slot 8, and it runs
	 * the Level UP upgrade. Every upgrade block tests the same clicked-item condition, so one
	 * Level UP click runs through all of them in order.
	 */
	@EventHandler
	public void ClickInv(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		// getCurrentItem is null for clicks outside any slot; checking it and its meta first keeps
		// the later meta reads on existing data.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta()){
			// The saddle guard needs lore as well as the gold "Cheval de <name>" display name, so
			// a named saddle without lore can still be moved.
			if(e.getCurrentItem().getType() == Material.SADDLE && e.getCurrentItem().getItemMeta().hasLore() && e.getCurrentItem().getItemMeta().hasDisplayName() && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Cheval de " + p.getName())){
				ItemStack it = e.getCurrentItem();
				// Cancelling stops the pickup. The item is then taken out from wherever it sat and
				// written back into slot 8, the last hotbar slot.
				e.setCancelled(true);
				// remove drops every stack equal to the clicked one, so duplicates collapse into
				// the single copy put back in slot 8 below.
				p.getInventory().remove(it);
				p.closeInventory();
				p.sendMessage("Tu n'as pas le droit de déplacer cette item !!!!");
				// setItem overwrites whatever is in slot 8 with the saddle.
				p.getInventory().setItem(8,it);
			}
		}
		
		
		// Start of the Level UP path. The blocks run from level 4 down to level 1, and each writes
		// a level N+1 saddle into slot 8 if it finds an exact level N saddle of its color. Because
		// the order descends, a newly written saddle is never at a level that a later block tests,
		// so one click raises the saddle by one level.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			// The comparison stack rebuilds the riding form of the saddle: the gold name, the
			// level line and the white-prefixed color line, with no LURE, because spawning removed
			// it.
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 4");
			lore1.add(ChatColor.WHITE + "White");
			
			horsem.setLore(lore1);
			horse.setItemMeta(horsem);
			// contains(ItemStack) only matches a stack that is equal, amount included. Example: a
			// level 2 Gray saddle finds no match in the level 4 and level 3 blocks, the level 2
			// Gray block writes level 3 Gray into slot 8, and the level 1 blocks find nothing.
			if(p.getInventory().contains(horse)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 5");
				lore.add(ChatColor.WHITE + "White");
				hm.setLore(lore);
				h.setItemMeta(hm);
				// The menu closes only when an upgrade happens; with no matching saddle the click
				// is cancelled and the menu stays open.
				p.closeInventory();
				// The new saddle has no LURE, like the one it replaces. When the saddle sits in
				// slot 8, as the click guard keeps it, this write overwrites it, and the level 5
				// dismount handler later turns it into the enchanted form.
				p.getInventory().setItem(8,h);
				
			}
			
		}
		
		// Same swap as the block above, for a Black level 4 saddle.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore2 = new ArrayList<String>();
			lore2.add("Niveau 4");
			lore2.add(ChatColor.WHITE + "Black");
			horse1m.setLore(lore2);
			horse1.setItemMeta(horse1m);
			if(p.getInventory().contains(horse1)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 5");
				lore.add(ChatColor.WHITE + "Black");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
			}
		}
		
		// Level 4 to 5 for Brown.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 4");
			lore1.add(ChatColor.WHITE + "Brown");
			
			horsem.setLore(lore1);
			horse.setItemMeta(horsem);
			if(p.getInventory().contains(horse)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 5");
				lore.add(ChatColor.WHITE + "Brown");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
				
			}
			
		}
		
		// Level 4 to 5 for Gray, the last of the level 4 checks.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore2 = new ArrayList<String>();
			lore2.add("Niveau 4");
			lore2.add(ChatColor.WHITE + "Gray");
			horse1m.setLore(lore2);
			horse1.setItemMeta(horse1m);
			if(p.getInventory().contains(horse1)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 5");
				lore.add(ChatColor.WHITE + "Gray");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
			}
		}
		
		// First of the level 3 blocks. They run after all level 4 blocks, so a saddle they raise
		// to level 4 is not raised again in the same click.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 3");
			lore1.add(ChatColor.WHITE + "White");
			
			horsem.setLore(lore1);
			horse.setItemMeta(horsem);
			if(p.getInventory().contains(horse)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 4");
				lore.add(ChatColor.WHITE + "White");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
				
			}
			
		}
		

		
		
		// Level 3 to 4 for Black.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore2 = new ArrayList<String>();
			lore2.add("Niveau 3");
			lore2.add(ChatColor.WHITE + "Black");
			horse1m.setLore(lore2);
			horse1.setItemMeta(horse1m);
			if(p.getInventory().contains(horse1)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 4");
				lore.add(ChatColor.WHITE + "Black");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
			}
		}
		
		// Level 3 to 4 for Brown.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 3");
			lore1.add(ChatColor.WHITE + "Brown");
			
			horsem.setLore(lore1);
			horse.setItemMeta(horsem);
			if(p.getInventory().contains(horse)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 4");
				lore.add(ChatColor.WHITE + "Brown");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
				
			}
			
		}
		// Level 3 to 4 for Gray.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore2 = new ArrayList<String>();
			lore2.add("Niveau 3");
			lore2.add(ChatColor.WHITE + "Gray");
			horse1m.setLore(lore2);
			horse1.setItemMeta(horse1m);
			if(p.getInventory().contains(horse1)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 4");
				lore.add(ChatColor.WHITE + "Gray");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
			}
		}
		
		// First of the level 2 blocks: Brown, then Gray, White and Black, each writing level 3.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 2");
			lore1.add(ChatColor.WHITE + "Brown");
			
			horsem.setLore(lore1);
			horse.setItemMeta(horsem);
			if(p.getInventory().contains(horse)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 3");
				lore.add(ChatColor.WHITE + "Brown");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
				
			}
			
		}
		// Level 2 to 3 for Gray.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore2 = new ArrayList<String>();
			lore2.add("Niveau 2");
			lore2.add(ChatColor.WHITE + "Gray");
			horse1m.setLore(lore2);
			horse1.setItemMeta(horse1m);
			if(p.getInventory().contains(horse1)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 3");
				lore.add(ChatColor.WHITE + "Gray");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
			}
			
			
		}
		// Level 2 to 3 for White.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 2");
			lore1.add(ChatColor.WHITE + "White");
			
			horsem.setLore(lore1);
			horse.setItemMeta(horsem);
			if(p.getInventory().contains(horse)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 3");
				lore.add(ChatColor.WHITE + "White");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
				
			}
			
		}
		// Level 2 to 3 for Black; the same block also repeats the Brown check.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore2 = new ArrayList<String>();
			lore2.add("Niveau 2");
			lore2.add(ChatColor.WHITE + "Black");
			horse1m.setLore(lore2);
			horse1.setItemMeta(horse1m);
			if(p.getInventory().contains(horse1)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 3");
				lore.add(ChatColor.WHITE + "Black");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
			}
			// Repeats the level 2 Brown to level 3 swap inside the Black block, after the Brown
			// block above has already run.
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 2");
			lore1.add(ChatColor.WHITE + "Brown");
			
			horsem.setLore(lore1);
			horse.setItemMeta(horsem);
			if(p.getInventory().contains(horse)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 3");
				lore.add(ChatColor.WHITE + "Brown");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
				
			}
			
		}
		// Another level 2 to 3 swap for Gray, run after the others at this level.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore2 = new ArrayList<String>();
			lore2.add("Niveau 2");
			lore2.add(ChatColor.WHITE + "Gray");
			horse1m.setLore(lore2);
			horse1.setItemMeta(horse1m);
			if(p.getInventory().contains(horse1)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 3");
				lore.add(ChatColor.WHITE + "Gray");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
			}
		}
		
		// Level 1 blocks come last, so a saddle raised to level 2 here is not tested again in this
		// click.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 1");
			lore1.add(ChatColor.WHITE + "White");
			
			horsem.setLore(lore1);
			horse.setItemMeta(horsem);
			if(p.getInventory().contains(horse)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 2");
				lore.add(ChatColor.WHITE + "White");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
				
			}
			
		}
		// Level 1 to 2 for Black.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore2 = new ArrayList<String>();
			lore2.add("Niveau 1");
			lore2.add(ChatColor.WHITE + "Black");
			horse1m.setLore(lore2);
			horse1.setItemMeta(horse1m);
			if(p.getInventory().contains(horse1)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 2");
				lore.add(ChatColor.WHITE + "Black");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
			}
		}
		
		
		// Level 1 to 2 for Brown.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 1");
			lore1.add(ChatColor.WHITE + "Brown");
			
			horsem.setLore(lore1);
			horse.setItemMeta(horsem);
			if(p.getInventory().contains(horse)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 2");
				lore.add(ChatColor.WHITE + "Brown");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
				
			}
			
		}
		// Level 1 to 2 for Gray, the final upgrade check.
		if(e.getInventory() !=null && e.getCurrentItem() !=null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getType() == Material.COMMAND && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("Level UP")){
			e.setCancelled(true);
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			List<String> lore2 = new ArrayList<String>();
			lore2.add("Niveau 1");
			lore2.add(ChatColor.WHITE + "Gray");
			horse1m.setLore(lore2);
			horse1.setItemMeta(horse1m);
			if(p.getInventory().contains(horse1)){
				ItemStack h = new ItemStack(Material.SADDLE);
				ItemMeta hm = h.getItemMeta();
				hm.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 2");
				lore.add(ChatColor.WHITE + "Gray");
				hm.setLore(lore);
				h.setItemMeta(hm);
				p.closeInventory();
				p.getInventory().setItem(8,h);
			}
		}
		
		
		ItemStack horse2 = new ItemStack(Material.SADDLE);
		ItemMeta horse2m = horse2.getItemMeta();
		horse2m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
		
		List<String> lore2 = new ArrayList<String>();
		lore2.add("Niveau 3");
		horse2m.setLore(lore2);
		horse2.setItemMeta(horse2m);
		
		
	}
	
	/**
	 * Keeps the player's named saddle in the inventory by cancelling any drop of it.
	 */
	@EventHandler
	public void ondropitem(PlayerDropItemEvent e){
		Player p = e.getPlayer();
		// Reads the stack carried by the dropped item entity; the null check guards the type read
		// below.
		ItemStack it = e.getItemDrop().getItemStack();
		if(it != null){
			// Unlike the click guard, this check does not need lore: the gold display name for
			// this player is enough to block the drop.
			if(it.getType() == Material.SADDLE && it.hasItemMeta() && it.getItemMeta().hasDisplayName() && it.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Cheval de " + p.getName())){
				e.setCancelled(true);
				
			}
		}
		
		
	}
	
	//Level Niveau 1
	@EventHandler
	public void onExitEntity(VehicleExitEvent e){//Gives back the enchanted saddle when the player leaves his horse
		// Level 1 dismount handler. Four more handlers repeat these steps for levels 2 to 5, and
		// all five handle VehicleExitEvent. Each searches only for its own level, and the saddles
		// they hand back carry LURE, which no search key includes, so a saddle swapped by one
		// handler is never matched by another.
		if(!(e.getExited() instanceof Player)){
			return;
		}
		Player p = (Player) e.getExited();
		Entity ent = e.getVehicle();
		// Only a vehicle showing a custom name equal to the rider's name, ignoring case, counts.
		// Every handler runs this same test, so whichever runs first removes the horse.
		if(ent != null && ent.isCustomNameVisible() && ent.getCustomName() != null && ent.getCustomName().equalsIgnoreCase(p.getName())){
			ent.remove(); //remove the horse
			
			// Enchanted replacement for White: the same name and lore as the search key plus LURE
			// level 1, with the true flag ignoring the level restriction. This is what makes the
			// saddle ready to spawn again.
			ItemStack horse = new ItemStack(Material.SADDLE);
			ItemMeta horsem = horse.getItemMeta();
			horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			horsem.addEnchant(Enchantment.LURE, 1, true);
			
			List<String> lore = new ArrayList<String>();
			lore.add("Niveau 1");
			lore.add(ChatColor.WHITE + "White");
			horsem.setLore(lore);
			horse.setItemMeta(horsem);
			
			
			// Search key: the unenchanted saddle left after spawning. contains and remove compare
			// whole stacks, so a saddle that still has LURE, or sits in a stack of two, is not
			// found and nothing changes.
			ItemStack horse1 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m = horse1.getItemMeta();
			horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			
			List<String> lore1 = new ArrayList<String>();
			lore1.add("Niveau 1");
			lore1.add(ChatColor.WHITE + "White");
			
			horse1m.setLore(lore1);
			horse1.setItemMeta(horse1m);
			// remove clears every equal stack anywhere in the inventory before the enchanted copy
			// goes into slot 8, so the player ends up with one ready saddle.
			if(p.getInventory().contains(horse1)){
				p.getInventory().remove(horse1);
				p.getInventory().setItem(8,horse);
			}	
		
			//Level Niveau 1
			
			ItemStack horse11 = new ItemStack(Material.SADDLE);
			// Black pair: horse11 is the search key and horse113 the enchanted replacement, built
			// the same way as the White pair.
			ItemMeta horse1m1 = horse11.getItemMeta();
			horse1m1.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			
			List<String> lore11 = new ArrayList<String>();
			lore11.add("Niveau 1");
			lore11.add(ChatColor.WHITE + "Black");
			
			horse1m1.setLore(lore11);
			horse11.setItemMeta(horse1m1);
			
			ItemStack horse113 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m13 = horse113.getItemMeta();
			horse1m13.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			
			List<String> lore113 = new ArrayList<String>();
			// The enchantment is added to the meta before the lore; both are on the meta before
			// setItemMeta applies it to the stack, so the order makes no difference.
			horse1m13.addEnchant(Enchantment.LURE, 1, true);
			lore113.add("Niveau 1");
			lore113.add(ChatColor.WHITE + "Black");
			
			horse1m13.setLore(lore113);
			horse113.setItemMeta(horse1m13);
			// Swap for Black, following the same remove-then-write-slot-8 steps.
			if(p.getInventory().contains(horse11)){
				p.getInventory().remove(horse11);
				p.getInventory().setItem(8,horse113);
			}	
			
			//Level Niveau 1
			
			ItemStack horse111 = new ItemStack(Material.SADDLE);
			// Gray pair: horse111 is searched for and horse112 is handed back.
			ItemMeta horse1m11 = horse111.getItemMeta();
			horse1m11.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			
			List<String> lore111 = new ArrayList<String>();
			lore111.add("Niveau 1");
			lore111.add(ChatColor.WHITE + "Gray");
			
			horse1m11.setLore(lore111);
			horse111.setItemMeta(horse1m11);
			
			ItemStack horse112 = new ItemStack(Material.SADDLE);
			ItemMeta horse1m12 = horse112.getItemMeta();
			horse1m12.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			
			List<String> lore1112 = new ArrayList<String>();
			horse1m12.addEnchant(Enchantment.LURE, 1, true);
			lore1112.add("Niveau 1");
			lore1112.add(ChatColor.WHITE + "Gray");
			
			horse1m12.setLore(lore1112);
			horse112.setItemMeta(horse1m12);
			if(p.getInventory().contains(horse111)){
				p.getInventory().remove(horse111);
				p.getInventory().setItem(8,horse112);
			}	
			
			//Level Niveau 1
			
			ItemStack horse1111 = new ItemStack(Material.SADDLE);
			// Brown pair: horse1111 is searched for and horse2 is handed back.
			ItemMeta horse1m111 = horse1111.getItemMeta();
			horse1m111.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			
			List<String> lore1111 = new ArrayList<String>();
			lore1111.add("Niveau 1");
			lore1111.add(ChatColor.WHITE + "Brown");
			
			horse1m111.setLore(lore1111);
			horse1111.setItemMeta(horse1m111);

			
			ItemStack horse2 = new ItemStack(Material.SADDLE);
			ItemMeta horse2m = horse2.getItemMeta();
			horse2m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
			
			List<String> lore2 = new ArrayList<String>();
			horse2m.addEnchant(Enchantment.LURE, 1, true);
			lore2.add("Niveau 1");
			lore2.add(ChatColor.WHITE + "Brown");

			horse2m.setLore(lore2);
			horse2.setItemMeta(horse2m);
			// Last color swap for level 1. A saddle whose color line matches none of the four
			// colors is left untouched.
			if(p.getInventory().contains(horse1111)){
				p.getInventory().remove(horse1111);
				p.getInventory().setItem(8,horse2);
			}	
			
		}
		}
	//Level Niveau 2
		@EventHandler
		public void onExitEntity1(VehicleExitEvent e){//Gives back the enchanted saddle when the player leaves his horse
			// Level 2 counterpart: the same vehicle test and four color swaps, with "Niveau 2" in
			// every lore line.
			if(!(e.getExited() instanceof Player)){
				return;
			}
			Player p = (Player) e.getExited();
			Entity ent = e.getVehicle();
			// The horse test never reads the horse's level, so all five handlers pass it for any
			// of the player's horses; only the saddle search below depends on the level.
			if(ent != null && ent.isCustomNameVisible() && ent.getCustomName() != null && ent.getCustomName().equalsIgnoreCase(p.getName())){
				ent.remove(); //remove the horse
				
				ItemStack horse = new ItemStack(Material.SADDLE);
				ItemMeta horsem = horse.getItemMeta();
				horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				horsem.addEnchant(Enchantment.LURE, 1, true);
				
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 2");
				lore.add(ChatColor.WHITE + "White");
				horsem.setLore(lore);
				horse.setItemMeta(horsem);
				
				
				ItemStack horse1 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m = horse1.getItemMeta();
				horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1 = new ArrayList<String>();
				lore1.add("Niveau 2");
				lore1.add(ChatColor.WHITE + "White");
				
				horse1m.setLore(lore1);
				horse1.setItemMeta(horse1m);
				// Example: with a level 2 White riding saddle, this branch replaces it with the
				// enchanted copy, and the other three color branches find nothing.
				if(p.getInventory().contains(horse1)){
					p.getInventory().remove(horse1);
					p.getInventory().setItem(8,horse);
				}	
			
				//Level Niveau 2
				
				ItemStack horse11 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m1 = horse11.getItemMeta();
				horse1m1.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore11 = new ArrayList<String>();
				lore11.add("Niveau 2");
				lore11.add(ChatColor.WHITE + "Black");
				
				horse1m1.setLore(lore11);
				horse11.setItemMeta(horse1m1);
				
				ItemStack horse113 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m13 = horse113.getItemMeta();
				horse1m13.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore113 = new ArrayList<String>();
				horse1m13.addEnchant(Enchantment.LURE, 1, true);
				lore113.add("Niveau 2");
				lore113.add(ChatColor.WHITE + "Black");
				
				horse1m13.setLore(lore113);
				horse113.setItemMeta(horse1m13);
				// Swap for a level 2 Black saddle.
				if(p.getInventory().contains(horse11)){
					p.getInventory().remove(horse11);
					p.getInventory().setItem(8,horse113);
				}	
				
				//Level Niveau 2
				
				ItemStack horse111 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m11 = horse111.getItemMeta();
				horse1m11.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore111 = new ArrayList<String>();
				lore111.add("Niveau 2");
				lore111.add(ChatColor.WHITE + "Gray");
				
				horse1m11.setLore(lore111);
				horse111.setItemMeta(horse1m11);
				
				ItemStack horse112 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m12 = horse112.getItemMeta();
				horse1m12.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1112 = new ArrayList<String>();
				horse1m12.addEnchant(Enchantment.LURE, 1, true);
				lore1112.add("Niveau 2");
				lore1112.add(ChatColor.WHITE + "Gray");
				
				horse1m12.setLore(lore1112);
				horse112.setItemMeta(horse1m12);
				// Swap for a level 2 Gray saddle.
				if(p.getInventory().contains(horse111)){
					p.getInventory().remove(horse111);
					p.getInventory().setItem(8,horse112);
				}	
				
				//Level Niveau 2
				
				ItemStack horse1111 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m111 = horse1111.getItemMeta();
				horse1m111.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1111 = new ArrayList<String>();
				lore1111.add("Niveau 2");
				lore1111.add(ChatColor.WHITE + "Brown");
				
				horse1m111.setLore(lore1111);
				horse1111.setItemMeta(horse1m111);

				
				ItemStack horse2 = new ItemStack(Material.SADDLE);
				ItemMeta horse2m = horse2.getItemMeta();
				horse2m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore2 = new ArrayList<String>();
				horse2m.addEnchant(Enchantment.LURE, 1, true);
				lore2.add("Niveau 2");
				lore2.add(ChatColor.WHITE + "Brown");

				horse2m.setLore(lore2);
				horse2.setItemMeta(horse2m);
				// Swap for a level 2 Brown saddle.
				if(p.getInventory().contains(horse1111)){
					p.getInventory().remove(horse1111);
					p.getInventory().setItem(8,horse2);
				}	
				
			}
			}
		//Level Niveau 3
		
		@EventHandler
		public void onExitEntity2(VehicleExitEvent e){//Gives back the enchanted saddle when the player leaves his horse
			// Level 3 counterpart, searching for "Niveau 3" saddles in each of the four colors.
			if(!(e.getExited() instanceof Player)){
				return;
			}
			Player p = (Player) e.getExited();
			Entity ent = e.getVehicle();
			// The vehicle test is the same as in the other dismount handlers, and so is the horse
			// removal.
			if(ent != null && ent.isCustomNameVisible() && ent.getCustomName() != null && ent.getCustomName().equalsIgnoreCase(p.getName())){
				ent.remove(); //remove the horse
				
				ItemStack horse = new ItemStack(Material.SADDLE);
				ItemMeta horsem = horse.getItemMeta();
				horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				horsem.addEnchant(Enchantment.LURE, 1, true);
				
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 3");
				lore.add(ChatColor.WHITE + "White");
				horsem.setLore(lore);
				horse.setItemMeta(horsem);
				
				
				ItemStack horse1 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m = horse1.getItemMeta();
				horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1 = new ArrayList<String>();
				lore1.add("Niveau 3");
				lore1.add(ChatColor.WHITE + "White");
				
				horse1m.setLore(lore1);
				horse1.setItemMeta(horse1m);
				// Swap for a level 3 White saddle; a saddle written by Level UP at level 3 is
				// caught here on the next dismount.
				if(p.getInventory().contains(horse1)){
					p.getInventory().remove(horse1);
					p.getInventory().setItem(8,horse);
				}	
			
				//Level Niveau 3
				
				ItemStack horse11 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m1 = horse11.getItemMeta();
				horse1m1.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore11 = new ArrayList<String>();
				lore11.add("Niveau 3");
				lore11.add(ChatColor.WHITE + "Black");
				
				horse1m1.setLore(lore11);
				horse11.setItemMeta(horse1m1);
				
				ItemStack horse113 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m13 = horse113.getItemMeta();
				horse1m13.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore113 = new ArrayList<String>();
				horse1m13.addEnchant(Enchantment.LURE, 1, true);
				lore113.add("Niveau 3");
				lore113.add(ChatColor.WHITE + "Black");
				
				horse1m13.setLore(lore113);
				horse113.setItemMeta(horse1m13);
				// Swap for a level 3 Black saddle.
				if(p.getInventory().contains(horse11)){
					p.getInventory().remove(horse11);
					p.getInventory().setItem(8,horse113);
				}	
				
				//Level Niveau 3
				
				ItemStack horse111 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m11 = horse111.getItemMeta();
				horse1m11.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore111 = new ArrayList<String>();
				lore111.add("Niveau 3");
				lore111.add(ChatColor.WHITE + "Gray");
				
				horse1m11.setLore(lore111);
				horse111.setItemMeta(horse1m11);
				
				ItemStack horse112 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m12 = horse112.getItemMeta();
				horse1m12.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1112 = new ArrayList<String>();
				horse1m12.addEnchant(Enchantment.LURE, 1, true);
				lore1112.add("Niveau 3");
				lore1112.add(ChatColor.WHITE + "Gray");
				
				horse1m12.setLore(lore1112);
				horse112.setItemMeta(horse1m12);
				// Swap for a level 3 Gray saddle.
				if(p.getInventory().contains(horse111)){
					p.getInventory().remove(horse111);
					p.getInventory().setItem(8,horse112);
				}	
				
				//Level Niveau 3
				
				ItemStack horse1111 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m111 = horse1111.getItemMeta();
				horse1m111.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1111 = new ArrayList<String>();
				lore1111.add("Niveau 3");
				lore1111.add(ChatColor.WHITE + "Brown");
				
				horse1m111.setLore(lore1111);
				horse1111.setItemMeta(horse1m111);

				
				ItemStack horse2 = new ItemStack(Material.SADDLE);
				ItemMeta horse2m = horse2.getItemMeta();
				horse2m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore2 = new ArrayList<String>();
				horse2m.addEnchant(Enchantment.LURE, 1, true);
				lore2.add("Niveau 3");
				lore2.add(ChatColor.WHITE + "Brown");

				horse2m.setLore(lore2);
				horse2.setItemMeta(horse2m);
				// Swap for a level 3 Brown saddle.
				if(p.getInventory().contains(horse1111)){
					p.getInventory().remove(horse1111);
					p.getInventory().setItem(8,horse2);
				}	
				
			}
			}
		//Level Niveau 4 
		@EventHandler
		public void onExitEntity3(VehicleExitEvent e){//Gives back the enchanted saddle when the player leaves his horse
			// Level 4 counterpart, searching for "Niveau 4" saddles.
			if(!(e.getExited() instanceof Player)){
				return;
			}
			Player p = (Player) e.getExited();
			Entity ent = e.getVehicle();
			// The vehicle test is the same here; only the lore level in the stacks below changes.
			if(ent != null && ent.isCustomNameVisible() && ent.getCustomName() != null && ent.getCustomName().equalsIgnoreCase(p.getName())){
				ent.remove(); //remove the horse
				
				ItemStack horse = new ItemStack(Material.SADDLE);
				ItemMeta horsem = horse.getItemMeta();
				horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				horsem.addEnchant(Enchantment.LURE, 1, true);
				
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 4");
				lore.add(ChatColor.WHITE + "White");
				horsem.setLore(lore);
				horse.setItemMeta(horsem);
				
				
				ItemStack horse1 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m = horse1.getItemMeta();
				horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1 = new ArrayList<String>();
				lore1.add("Niveau 4");
				lore1.add(ChatColor.WHITE + "White");
				
				horse1m.setLore(lore1);
				horse1.setItemMeta(horse1m);
				// Swap for a level 4 White saddle.
				if(p.getInventory().contains(horse1)){
					p.getInventory().remove(horse1);
					p.getInventory().setItem(8,horse);
				}	
			
				//Level Niveau 4
				
				ItemStack horse11 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m1 = horse11.getItemMeta();
				horse1m1.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore11 = new ArrayList<String>();
				lore11.add("Niveau 4");
				lore11.add(ChatColor.WHITE + "Black");
				
				horse1m1.setLore(lore11);
				horse11.setItemMeta(horse1m1);
				
				ItemStack horse113 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m13 = horse113.getItemMeta();
				horse1m13.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore113 = new ArrayList<String>();
				horse1m13.addEnchant(Enchantment.LURE, 1, true);
				lore113.add("Niveau 4");
				lore113.add(ChatColor.WHITE + "Black");
				
				horse1m13.setLore(lore113);
				horse113.setItemMeta(horse1m13);
				// Swap for a level 4 Black saddle.
				if(p.getInventory().contains(horse11)){
					p.getInventory().remove(horse11);
					p.getInventory().setItem(8,horse113);
				}	
				
				//Level Niveau 4
				
				ItemStack horse111 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m11 = horse111.getItemMeta();
				horse1m11.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore111 = new ArrayList<String>();
				lore111.add("Niveau 4");
				lore111.add(ChatColor.WHITE + "Gray");
				
				horse1m11.setLore(lore111);
				horse111.setItemMeta(horse1m11);
				
				ItemStack horse112 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m12 = horse112.getItemMeta();
				horse1m12.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1112 = new ArrayList<String>();
				horse1m12.addEnchant(Enchantment.LURE, 1, true);
				lore1112.add("Niveau 4");
				lore1112.add(ChatColor.WHITE + "Gray");
				
				horse1m12.setLore(lore1112);
				horse112.setItemMeta(horse1m12);
				// Swap for a level 4 Gray saddle.
				if(p.getInventory().contains(horse111)){
					p.getInventory().remove(horse111);
					p.getInventory().setItem(8,horse112);
				}	
				
				//Level Niveau 4
				
				ItemStack horse1111 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m111 = horse1111.getItemMeta();
				horse1m111.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1111 = new ArrayList<String>();
				lore1111.add("Niveau 4");
				lore1111.add(ChatColor.WHITE + "Brown");
				
				horse1m111.setLore(lore1111);
				horse1111.setItemMeta(horse1m111);

				
				ItemStack horse2 = new ItemStack(Material.SADDLE);
				ItemMeta horse2m = horse2.getItemMeta();
				horse2m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore2 = new ArrayList<String>();
				horse2m.addEnchant(Enchantment.LURE, 1, true);
				lore2.add("Niveau 4");
				lore2.add(ChatColor.WHITE + "Brown");

				horse2m.setLore(lore2);
				horse2.setItemMeta(horse2m);
				// Swap for a level 4 Brown saddle.
				if(p.getInventory().contains(horse1111)){
					p.getInventory().remove(horse1111);
					p.getInventory().setItem(8,horse2);
				}	
				
			}
			}
		
		//Level Niveau 5
		
		@EventHandler
		public void onExitEntity4(VehicleExitEvent e){//Gives back the enchanted saddle when the player leaves his horse
			// Level 5 counterpart. Level 5 is the top level: no Level UP block tests for it, so
			// its saddle keeps this form from then on.
			if(!(e.getExited() instanceof Player)){
				return;
			}
			Player p = (Player) e.getExited();
			Entity ent = e.getVehicle();
			// The vehicle test is the same as in the other four handlers.
			if(ent != null && ent.isCustomNameVisible() && ent.getCustomName() != null && ent.getCustomName().equalsIgnoreCase(p.getName())){
				ent.remove(); //remove the horse
				
				ItemStack horse = new ItemStack(Material.SADDLE);
				ItemMeta horsem = horse.getItemMeta();
				horsem.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				horsem.addEnchant(Enchantment.LURE, 1, true);
				
				List<String> lore = new ArrayList<String>();
				lore.add("Niveau 5");
				lore.add(ChatColor.WHITE + "White");
				horsem.setLore(lore);
				horse.setItemMeta(horsem);
				
				
				ItemStack horse1 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m = horse1.getItemMeta();
				horse1m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1 = new ArrayList<String>();
				lore1.add("Niveau 5");
				lore1.add(ChatColor.WHITE + "White");
				
				horse1m.setLore(lore1);
				horse1.setItemMeta(horse1m);
				// Swap for a level 5 White saddle.
				if(p.getInventory().contains(horse1)){
					p.getInventory().remove(horse1);
					p.getInventory().setItem(8,horse);
				}	
			
				//Level Niveau 5
				
				ItemStack horse11 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m1 = horse11.getItemMeta();
				horse1m1.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore11 = new ArrayList<String>();
				lore11.add("Niveau 5");
				lore11.add(ChatColor.WHITE + "Black");
				
				horse1m1.setLore(lore11);
				horse11.setItemMeta(horse1m1);
				
				ItemStack horse113 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m13 = horse113.getItemMeta();
				horse1m13.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore113 = new ArrayList<String>();
				horse1m13.addEnchant(Enchantment.LURE, 1, true);
				lore113.add("Niveau 5");
				lore113.add(ChatColor.WHITE + "Black");
				
				horse1m13.setLore(lore113);
				horse113.setItemMeta(horse1m13);
				// Swap for a level 5 Black saddle.
				if(p.getInventory().contains(horse11)){
					p.getInventory().remove(horse11);
					p.getInventory().setItem(8,horse113);
				}	
				
				//Level Niveau 5
				
				ItemStack horse111 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m11 = horse111.getItemMeta();
				horse1m11.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore111 = new ArrayList<String>();
				lore111.add("Niveau 5");
				lore111.add(ChatColor.WHITE + "Gray");
				
				horse1m11.setLore(lore111);
				horse111.setItemMeta(horse1m11);
				
				ItemStack horse112 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m12 = horse112.getItemMeta();
				horse1m12.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1112 = new ArrayList<String>();
				horse1m12.addEnchant(Enchantment.LURE, 1, true);
				lore1112.add("Niveau 5");
				lore1112.add(ChatColor.WHITE + "Gray");
				
				horse1m12.setLore(lore1112);
				horse112.setItemMeta(horse1m12);
				// Swap for a level 5 Gray saddle.
				if(p.getInventory().contains(horse111)){
					p.getInventory().remove(horse111);
					p.getInventory().setItem(8,horse112);
				}	
				
				//Level Niveau 5
				
				ItemStack horse1111 = new ItemStack(Material.SADDLE);
				ItemMeta horse1m111 = horse1111.getItemMeta();
				horse1m111.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore1111 = new ArrayList<String>();
				lore1111.add("Niveau 5");
				lore1111.add(ChatColor.WHITE + "Brown");
				
				horse1m111.setLore(lore1111);
				horse1111.setItemMeta(horse1m111);

				
				ItemStack horse2 = new ItemStack(Material.SADDLE);
				ItemMeta horse2m = horse2.getItemMeta();
				horse2m.setDisplayName(ChatColor.GOLD + "Cheval de " + p.getName());
				
				List<String> lore2 = new ArrayList<String>();
				horse2m.addEnchant(Enchantment.LURE, 1, true);
				lore2.add("Niveau 5");
				lore2.add(ChatColor.WHITE + "Brown");

				horse2m.setLore(lore2);
				horse2.setItemMeta(horse2m);
				// Swap for a level 5 Brown saddle, the last search of any dismount handler.
				if(p.getInventory().contains(horse1111)){
					p.getInventory().remove(horse1111);
					p.getInventory().setItem(8,horse2);
				}	
				
			}
			}
		}
