/*
 * Checks that SprintHudFonts.matching filters known ids by case-insensitive substring, sorted, and
 * that a blank query returns them all.
 */
package com.fenterio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class SprintHudFontsTest {
	@Test
	void matchingFiltersIgnoringCaseAndBlankGivesAllSorted() {
		assertEquals(List.of("minecraft:include/uniform", "minecraft:include_uniform", "minecraft:uniform", "uniform"),
				SprintHudFonts.matching("UNI"));
		assertEquals(SprintHudFonts.KNOWN_IDS.stream().sorted().toList(), SprintHudFonts.matching("  "));
	}
}
