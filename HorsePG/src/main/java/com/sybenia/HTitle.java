package com.sybenia;

import org.bukkit.entity.Player;

public class HTitle {
	
	// Affiche un titre au joueur pendant "ticks" ticks
	public static void sendTitle(Player p, String title, String subtitle, int ticks) {
		// Fades in and out over 10 ticks each, so a call with 50 ticks stays on screen for 70
		// ticks, 3.5 seconds at 20 ticks per second.
		p.sendTitle(title, subtitle, 10, ticks, 10);
	}
}
