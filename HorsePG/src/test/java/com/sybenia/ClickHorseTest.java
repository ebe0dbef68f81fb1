/*
 * Drives ClickHorse through StandIn: each test scripts player actions with run or ride, then
 * checks the printed horse lines, inventories and messages. The server and its entities live for
 * the whole JVM, so each test uses player names no other test uses.
 */
package com.sybenia;

import static com.sybenia.StandIn.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.junit.jupiter.api.Test;

class ClickHorseTest {

	@Test
	void rightClickWithTheSaddleSpawnsTheRiddenHorse() {
		ride("Ride", "Marron");
		String horse = horses("Ride").get(0);
		// Level 1 figures, 10.0 health and 0.7 jump, match the first row of the table in
		// everyColourKeepsItsCoatThroughTheFiveLevels.
		assertTrue(horse.contains("colour=BROWN ") && horse.contains(" maxHealth=10.0 jump=0.7 ") && horse.endsWith(" passenger=Ride"), horse);
		String out = run("Ride inv");
		// Once the horse is out, the saddle keeps level 1 but has lost LURE, which marks it as
		// spent until the rider dismounts.
		assertTrue(out.contains(saddle("Ride", 1, "Brown", false)), out);
	}

	@Test
	void theHorseMenuLevelsTheSaddleUp() {
		ride("Mena", "Noir");
		String out = run("Mena open", "Mena click 0", "Mena inv");
		assertTrue(out.contains("Mena sees \"Menu du Cheval\":\n  slot 0: COMMAND \"Level UP\""), out);
		// Only the horse menu opens; no inventory titled with the player's own name appears.
		assertFalse(out.contains("Mena sees \"Mena\""), out);
		// Clicking slot 0 while riding raises the saddle from level 1 to 2, still without LURE.
		assertTrue(out.contains(saddle("Mena", 2, "Black", false)), out);
	}

	@Test
	void theSaddleCanNeitherBeMovedNorDropped() {
		// No hold or rightclick here, so the saddle in slot 8 still carries LURE when checked.
		run("op Keep", "Keep /horse Gris", "Keep /hconfirm");
		String out = run("Keep click inv 8", "Keep drop 8", "Keep inv");
		assertTrue(out.contains("[to Keep] Tu n'as pas le droit de déplacer cette item !!!!"), out);
		assertTrue(out.contains("the drop is cancelled"), out);
		assertTrue(out.contains(saddle("Keep", 1, "Gray", true)), out);
	}

	@Test
	void dismountingRemovesTheHorseAndGivesTheEnchantmentBack() {
		ride("Off", "Blanc");
		String out = run("Off dismount", "Off inv");
		assertTrue(horses("Off").isEmpty());
		assertTrue(out.contains(saddle("Off", 1, "White", true)), out);
	}

	@Test
	void everyColourKeepsItsCoatThroughTheFiveLevels() {
		// Each row is maxHealth, jump and potion effect for levels 1 to 5; round n expects row n
		// after n - 1 menu clicks.
		String[][] figures = { { "10.0", "0.7", "SLOW 1" }, { "12.0", "1.1", "SLOW 0" }, { "14.0", "1.5", "SPEED 1" }, { "16.0", "1.9", "SPEED 2" }, { "20.0", "2.3", "SPEED 3" } };
		for (String[] colour : COLOURS) {
			String name = "Up" + colour[0];
			ride(name, colour[0]);
			for (int level = 1; level <= 5; level++) {
				String horse = horses(name).get(0);
				String[] figure = figures[level - 1];
				// For Noir at level 3 this needs colour=BLACK, maxHealth=14.0 jump=1.5 and a SPEED
				// 1 effect.
				assertTrue(horse.contains("colour=" + colour[1].toUpperCase() + " ") && horse.contains(" maxHealth=" + figure[0] + " jump=" + figure[1] + " ") && horse.contains(" effects=[" + figure[2] + " "), horse);
				String out = run(name + " open", name + " click 0", name + " dismount", name + " inv");
				// Level stops at 5: after the fifth click the saddle still reads Niveau 5, hence
				// min(level + 1, 5).
				assertTrue(out.contains(saddle(name, Math.min(level + 1, 5), colour[1], true)), out);
				// Respawns the horse from the re-enchanted saddle, now at the next level, for the
				// next round.
				run(name + " rightclick");
			}
		}
	}

	@Test
	void aSaddleWithoutItsEnchantmentSpawnsNothing() {
		ride("Once", "Gris");
		// ride already did the first right-click and took LURE off, so neither a block nor an air
		// click spawns a second horse.
		run("Once rightclick", "Once rightclick air");
		assertEquals(1, horses("Once").size());
	}

	@Test
	void dismountingFromAHorseNotHisLeavesIt() {
		run("Guest inv");
		Player guest = player("Guest");
		// This horse is spawned by the test, not the plug-in, and must survive its rider's
		// dismount.
		Horse other = (Horse) guest.getWorld().spawnEntity(guest.getLocation(), EntityType.HORSE);
		other.setCustomName("Stable");
		other.setCustomNameVisible(true);
		other.setPassenger(guest);
		String out = run("Guest dismount");
		assertTrue(out.contains("Guest is on foot"), out);
		assertEquals(1, horses("Stable").size());
	}

	@Test
	void aMobLeavingAVehicleIsLeftAlone() {
		run("Herd inv");
		Player herd = player("Herd");
		Horse cart = (Horse) herd.getWorld().spawnEntity(herd.getLocation(), EntityType.HORSE);
		Horse mob = (Horse) herd.getWorld().spawnEntity(herd.getLocation(), EntityType.HORSE);
		// A horse is the entity leaving here, not a player; the check is only that no listener
		// throws, which the server prints as Could not pass event.
		Bukkit.getPluginManager().callEvent(new VehicleExitEvent(cart, mob));
		cart.remove();
		mob.remove();
		String out = run();
		assertFalse(out.contains("Could not pass event"), out);
	}
}
