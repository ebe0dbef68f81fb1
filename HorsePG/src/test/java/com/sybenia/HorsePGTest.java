/*
 * Checks the plug-in's life cycle on the shared server: that enabling answers both commands, hears
 * events and saves config.yml, that /horse reload disables and enables it again, and what the
 * update check prints for a newer, equal or unreachable answer.
 */
package com.sybenia;

import static com.sybenia.StandIn.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.sun.net.httpserver.HttpServer;

// In order: the update check changes update-url, which the enabling test reads as the plug-in wrote it.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HorsePGTest {

	@Test
	@Order(1)
	void enablingAnswersBothCommandsHearsEventsAndWritesTheConfig() throws IOException {
		// Selecting, confirming and dropping slot 8 reach both commands and the listener in one
		// run.
		String out = run("op Ena", "Ena /horse Gris", "Ena /hconfirm", "Ena drop 8");
		assertTrue(out.contains("Cheval séléctionné !") && out.contains("Bravo !"), out);
		assertTrue(out.contains("the drop is cancelled"), out);
		String config = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
		// StandIn deletes config.yml before loading the plug-in, so this content is what enabling
		// wrote from the defaults.
		assertEquals("update-url: https://api.spigotmc.org/legacy/update.php?resource=\n", config);
	}

	@Test
	@Order(2)
	void reloadEnablesThePluginAgainAndHearsEventsOnce() {
		String out = run("op Rel", "Rel /horse reload");
		assertTrue(out.contains("Disabling HorsePG") && out.contains("Enabling HorsePG"), out);
		assertTrue(out.contains("[HorseShop]Systeme ! Plugin a reload avec succès !"), out);
		assertTrue(out.contains("[to Rel] §8>> §7[§l§f§lHorse§4§lShop§7§r§7] §4§lSysteme !§r§7 Plugin a reload avec succès !"), out);
		ride("Rel", "Gris");
		// Exactly one horse after the reload shows the listener is not registered twice.
		assertEquals(1, horses("Rel").size());
	}

	@Test
	@Order(3)
	void theUpdateCheckTellsTheConsoleWhatSpigotAnswers() throws IOException {
		// One-element arrays let the handler lambda share values that the test changes between
		// reloads.
		String[] answer = { "9.9" };
		String[] asked = new String[1];
		// Port 0 lets the system pick a free port, read back through getAddress.
		HttpServer spigot = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		spigot.createContext("/", exchange -> {
			asked[0] = exchange.getRequestURI().toString();
			byte[] body = answer[0].getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		spigot.start();
		// Points update-url at the local server; the resource id is appended to it, as asked[0]
		// later shows.
		HorsePG.getInstance().getConfig().load(new StringReader("update-url: http://127.0.0.1:" + spigot.getAddress().getPort() + "/update?resource="));
		String newer = run("op Upd", "Upd /horse reload");
		answer[0] = "1.0";
		String same = run("Upd /horse reload");
		spigot.stop(0);
		// With the server stopped, the check prints a ConnectException, yet the plug-in still
		// answers /horse.
		String none = run("Upd /horse reload", "Upd /horse Blanc");
		assertEquals("/update?resource=35341", asked[0]);
		assertTrue(newer.contains("[HorseShop]Systeme ! Une nouvelle version (9.9) est disponible : https://www.spigotmc.org/resources/35341"), newer);
		assertTrue(same.contains("[HorseShop]Systeme ! Le plugin est à jour (version 1.0) !"), same);
		assertTrue(none.contains("java.net.ConnectException") && none.contains("Cheval séléctionné !"), none);
	}
}
