/*
 * Checks /hconfirm: after a colour was chosen it gives that colour's enchanted saddle, one chat
 * message and one title, and leaves the player in no waiting list; with no prior choice it gives
 * nothing.
 */
package com.sybenia;

import static com.sybenia.StandIn.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HorseConfirmTest {

	@Test
	void confirmGivesEachColourItsSaddleAndTheTitle() {
		for (String[] colour : COLOURS) {
			String name = "Con" + colour[0];
			String out = run("op " + name, name + " /horse " + colour[0], name + " /hconfirm", name + " inv");
			assertTrue(out.contains(saddle(name, 1, colour[1], true)), out);
			assertTrue(out.contains("[to " + name + "] §8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lBravo !§r§7 Maintenant tu peux cliquer droit avec la selle et ton cheval apparait !"), out);
			assertTrue(out.contains("[title to " + name + "] §7Effectue un Clique Droit / Pour faire apparaître ton cheval (fade in 10, stay 50, fade out 10 ticks)"), out);
			// Splitting on the title marker gives two pieces only when exactly one title was sent.
			assertEquals(2, out.split("\\[title to ").length, out);
			assertFalse(waiting(name), name);
		}
	}

	@Test
	void confirmWithoutAChoiceGivesNothing() {
		String out = run("op Non", "Non /hconfirm", "Non inv");
		assertFalse(out.contains("[to Non]") || out.contains("[title"), out);
		assertTrue(out.contains("Non holds slot 0:\n  (empty)"), out);
	}
}
