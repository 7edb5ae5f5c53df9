package com.fenterio;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class SprintHudFonts {
	private SprintHudFonts() {
	}

	// Known/common font ids. Users may still type any id like "modid:font" manually.
	public static final List<String> KNOWN_IDS = List.of(
			// Mojang/common aliases
			"default",
			"minecraft:default",
			"uniform",
			"minecraft:uniform",
			"alt",
			"minecraft:alt",
			"minecraft:include",
			"minecraft:include_uniform",
			// Common include paths used by packs
			"minecraft:include/default",
			"minecraft:include/uniform");

	/**
	 * Null or blank query returns every known id; otherwise keeps ids containing the query,
	 * ignoring case. The result is a new list sorted alphabetically, not in KNOWN_IDS order.
	 */
	public static List<String> matching(String query) {
		String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
		List<String> out = new ArrayList<>();
		for (String id : KNOWN_IDS) {
			if (!q.isEmpty() && !id.toLowerCase(Locale.ROOT).contains(q)) continue;
			out.add(id);
		}
		out.sort(Comparator.naturalOrder());
		return out;
	}
}
