/*
 * Drives the HUD through simulated ticks and frames: each test starts in a world with the sprint
 * key held, the player sprinting and the option that method_42450 returns set to true, then checks
 * what frame() draws. The cases cover when the text shows with that option on and off, which hide
 * conditions win, how colour, style toggles and font names reach the drawn style, where anchor and
 * scale place the text, and the colour and position of each code point under a gradient.
 */
package com.fenterio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.class_2583;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest extends InGame {
	/**
	 * GLFW code of left control.
	 */
	private static final int SPRINT_KEY = 341;

	@BeforeEach
	void sprintingWithToggleEngaged() {
		// Reloading from the file drops in-memory edits an earlier test made.
		FenteRioConfig.load();
		client.leaveWorld();
		client.releaseKey(SPRINT_KEY);
		// One tick with no player and the key up comes before the world is joined, so the tick
		// handler sees the key released before this test's press.
		client.tick();
		client.field_1743 = false;
		client.field_1690.field_1842 = false;
		client.field_1690.method_42450().set(true);
		client.joinWorld();
		client.pressKey(SPRINT_KEY);
		client.field_1724.setSprinting(true);
		client.tick();
	}

	private static List<class_332.Drawn> hud() {
		return client.frame().drawn;
	}

	/**
	 * A plain message is drawn as one piece, so exactly one drawn text is expected.
	 */
	private static class_332.Drawn text() {
		List<class_332.Drawn> drawn = hud();
		assertEquals(1, drawn.size());
		return drawn.get(0);
	}

	@Test
	void toggleSprintShowsTheTextOnlyAfterTheKeyIsPressedAndThePlayerThenSprints() {
		class_332.Drawn drawn = text();
		assertEquals("Sprint Toggled", drawn.text());
		assertEquals(0xFFC0C0C0, drawn.color());

		// Stopping sprinting hides the text at the next tick; releasing the key afterwards sets up
		// the next check.
		client.field_1724.setSprinting(false);
		client.tick();
		assertTrue(hud().isEmpty());
		client.releaseKey(SPRINT_KEY);
		client.tick();

		client.field_1724.setSprinting(true);
		client.tick();
		// Sprinting alone is not enough: the text needs a key press followed by sprinting.
		assertTrue(hud().isEmpty(), "sprinting without a sprint key press");

		client.field_1724.setSprinting(false);
		client.tick();
		client.pressKey(SPRINT_KEY);
		client.tick();
		client.field_1724.setSprinting(true);
		client.tick();
		assertEquals("Sprint Toggled", text().text());
	}

	@Test
	void holdFollowsSprintingAndHideConditionsWin() {
		// With the option off, the text follows setSprinting directly, even with the key released,
		// and no tick is needed between changes because frame() reads the state as it draws.
		client.field_1690.method_42450().set(false);
		client.releaseKey(SPRINT_KEY);
		client.tick();
		assertEquals(1, hud().size());
		client.field_1724.setSprinting(false);
		assertTrue(hud().isEmpty());
		client.field_1724.setSprinting(true);

		// Each hide condition wins over a sprinting player; the messages name what field_1743 and
		// field_1842 stand for here.
		client.field_1743 = true;
		assertTrue(hud().isEmpty(), "paused");
		client.field_1743 = false;
		client.field_1690.field_1842 = true;
		assertTrue(hud().isEmpty(), "HUD hidden");
		client.field_1690.field_1842 = false;
		client.leaveWorld();
		assertTrue(hud().isEmpty(), "out of a world");
	}

	@Test
	void colourWithZeroAlphaIsDrawnOpaqueWithTheStyleToggles() {
		FenteRioConfig cfg = FenteRioConfig.get();
		cfg.colorArgb = 0x00FF0000;
		cfg.underline = false;
		cfg.bold = true;
		cfg.italic = true;
		cfg.strikethrough = true;
		class_332.Drawn drawn = text();
		assertEquals(0xFFFF0000, drawn.color());
		class_2583 style = drawn.style();
		assertEquals(0xFF0000, style.color().rgb());
		assertEquals(List.of(false, true, true, true), List.of(style.underline(), style.bold(), style.italic(), style.strikethrough()));
	}

	@Test
	void fontNamesMapToFontIdsAndAnInvalidIdFallsBackToDefault() {
		Map<String, String> fonts = Map.of("default", "minecraft:default", "Uniform", "minecraft:uniform", "alt", "minecraft:alt",
				"mymod:thin", "mymod:thin", "thin", "minecraft:thin", "Bad:Id", "minecraft:default", "no way", "minecraft:default");
		fonts.forEach((name, id) -> {
			FenteRioConfig.get().font = name;
			assertEquals(id, text().style().font().toString(), name);
		});
	}

	@Test
	void anchorAndScalePlaceTheText() {
		FenteRioConfig cfg = FenteRioConfig.get();
		cfg.textScale = 2f;
		// 14 code points at 6 px, scaled to 168 x 18 on the 320 x 240 window, offsets 4.
		Map<String, List<Float>> anchors = Map.of("BOTTOM_RIGHT", List.of(148f, 218f), "CENTER", List.of(80f, 115f),
				"nowhere", List.of(4f, 4f));
		// BOTTOM_RIGHT is 320 − 168 − 4 = 148 and 240 − 18 − 4 = 218; CENTER also adds the offset,
		// (320 − 168) / 2 + 4 = 80 and (240 − 18) / 2 + 4 = 115; an unknown anchor is placed at
		// the top left.
		anchors.forEach((anchor, position) -> {
			cfg.anchor = anchor;
			class_332.Drawn drawn = text();
			assertEquals(position, List.of(drawn.x(), drawn.y()), anchor);
		});
	}

	@Test
	void gradientColoursEachCodePointAtItsScaledPlace() {
		FenteRioConfig cfg = FenteRioConfig.get();
		cfg.message = "a\uD83D\uDE00b";
		cfg.gradientEnabled = true;
		cfg.colorArgb = 0xFF000000;
		cfg.gradientEndArgb = 0x00FFFFFF;
		cfg.textScale = 2f;
		List<class_332.Drawn> drawn = hud();
		// The surrogate pair stays one piece, so the gradient splits by code point rather than by
		// char.
		assertEquals(List.of("a", "\uD83D\uDE00", "b"), drawn.stream().map(class_332.Drawn::text).toList());
		// RGB is interpolated at 0, ½ and 1, where 255 × 0.5 = 127.5 rounds to 0x80, and alpha is
		// forced to FF even though the end colour's alpha is 0.
		assertEquals(List.of(0xFF000000, 0xFF808080, 0xFFFFFFFF), drawn.stream().map(class_332.Drawn::color).toList());
		// Each code point, the emoji included, advances 6 px, which is 12 px at scale 2, starting
		// from the offset of 4.
		assertEquals(List.of(4f, 16f, 28f), drawn.stream().map(class_332.Drawn::x).toList());
		cfg.bold = true;
		// A bold glyph advances 7 px, 14 at scale 2.
		assertEquals(List.of(4f, 18f, 32f), hud().stream().map(class_332.Drawn::x).toList());
	}

	@Test
	void emptyMessageDrawsNothing() {
		FenteRioConfig.get().message = "";
		assertTrue(hud().isEmpty());
	}
}
