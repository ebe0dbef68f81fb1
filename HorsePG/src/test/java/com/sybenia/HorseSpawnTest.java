/*
 * Checks /horse with a colour: an op choosing one lands in exactly that colour's waiting list,
 * while no argument or no permission puts the player in none.
 */
package com.sybenia;

import static com.sybenia.StandIn.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class HorseSpawnTest {

	@Test
	void aColourPutsThePlayerInItsWaitingList() {
		HorsePG plugin = HorsePG.getInstance();
		// Ordered like COLOURS: Marron, Blanc, Noir, Gris.
		List<?>[] lists = { plugin.attM, plugin.attB, plugin.attN, plugin.attG };
		for (int i = 0; i < 4; i++) {
			String name = "Sel" + COLOURS[i][0];
			String out = run("op " + name, name + " /horse " + COLOURS[i][0]);
			assertTrue(out.contains("[to " + name + "] §8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lCheval séléctionné !§r§7 Vide ton dernier Slot ! Puis pour récuperer la selle fais /hconfirm"), out);
			Player p = player(name);
			for (int j = 0; j < 4; j++) {
				// Only list i holds the player; SelNoir (i = 2) must be in attN and in none of the
				// other three.
				assertEquals(i == j, lists[j].contains(p), name + " in list " + j);
			}
		}
	}

	@Test
	void noColourOrNoPermissionJoinsNoList() {
		String usage = run("op Use", "Use /horse");
		// Nop is never made op, so the permission check refuses it.
		String refused = run("Nop /horse Noir");
		assertTrue(usage.contains("§4§lErreur !§r§7 La commande est invalide. Essaye §3§l/horse [Marron/Gris/Blanc/Noir]"), usage);
		assertTrue(refused.contains("[to Nop] §8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lErreur !§r§7 Tu n'a pas la permission d'effectuer cette commande !"), refused);
		assertFalse(waiting("Use") || waiting("Nop"));
	}
}
