/*
 * Test harness: the test classes call these static helpers, which script one StandInServer and
 * return its captured console output. The static block runs on first use, so players, horses and
 * plug-in state carry over between tests and classes.
 */
package com.sybenia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import standin.StandInServer;

// The stand-in server with HorsePG loaded from target/classes, once a JVM; the tests read what it prints.
final class StandIn {

	/**
	 * Deleted before loading so the plug-in writes a new config from its defaults.
	 */
	static final File CONFIG = new File("target/plugins/HorsePG/config.yml");
	static final String[][] COLOURS = { { "Marron", "Brown" }, { "Blanc", "White" }, { "Noir", "Black" }, { "Gris", "Gray" } };
	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	private static final StandInServer SERVER;

	static {
		try {
			CONFIG.delete();
			// Both streams go to one buffer, so messages, titles and stack traces from server and
			// plug-in reach run's result in the order printed.
			PrintStream out = new PrintStream(OUT, true, "UTF-8");
			System.setOut(out);
			System.setErr(out);
			SERVER = new StandInServer(new File("target/plugins"));
			SERVER.loadPlugin(new File("target/classes"));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private StandIn() {
	}

	// What the actions print, after what was printed since the last run.
	static synchronized String run(String... actions) {
		for (String action : actions) {
			SERVER.act(action);
		}
		try {
			return OUT.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new AssertionError(e);
		} finally {
			// Reset even when decoding fails, so no output leaks into the next call.
			OUT.reset();
		}
	}

	static String ride(String name, String colour) {
		// Holds slot 8, where /hconfirm puts the saddle, before the right-click that uses the held
		// item.
		return run("op " + name, name + " /horse " + colour, name + " /hconfirm", name + " hold 8", name + " rightclick");
	}

	static List<String> horses(String name) {
		List<String> horses = new ArrayList<>();
		for (String line : run("entities").split("\n")) {
			// The closing quote makes the name match exactly, so Up does not catch UpMarron's
			// horse.
			if (line.startsWith("HORSE \"" + name + "\"")) {
				horses.add(line);
			}
		}
		return horses;
	}

	static String saddle(String name, int level, String colour, boolean enchanted) {
		// Follows the stub ItemStack's toString: name, lore with level and colour, and LURE=1 only
		// while enchanted.
		return "slot 8: SADDLE \"§6Cheval de " + name + "\" [Niveau " + level + ", §f" + colour + "] {" + (enchanted ? "LURE=1" : "") + "}";
	}

	static Player player(String name) {
		return Bukkit.getServer().getPlayer(name);
	}

	static boolean waiting(String name) {
		HorsePG plugin = HorsePG.getInstance();
		Player p = player(name);
		return plugin.attB.contains(p) || plugin.attN.contains(p) || plugin.attG.contains(p) || plugin.attM.contains(p);
	}
}
