/*
 * Checks the built-in FenteRioSettingsScreen that key O opens when Cloth Config is not loaded: the
 * labels it draws; that Save applies edits, writes the file, closes the screen and shows a toast;
 * that a colour that does not parse keeps the old RGB; and that Cancel leaves both the in-memory
 * config and the file unchanged.
 */
package com.fenterio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

/** Runs with the Cloth Config stand-in left off the classpath. */
class SettingsScreenTest extends InGame {
	private static class_437 open() {
		// pressO ends with a tick, so the key handler has already opened the screen.
		pressO();
		return assertInstanceOf(FenteRioSettingsScreen.class, client.field_1755);
	}

	@Test
	void keyOOpensBuiltInScreenWhoseSaveWritesTheConfig() throws Exception {
		class_437 screen = open();
		// frame() draws the open screen, so its title and field labels appear among the drawn
		// texts.
		List<String> drawn = client.frame().drawn.stream().map(class_332.Drawn::text).toList();
		assertTrue(drawn.containsAll(List.of("Sprint Toggle HUD Settings", "Text", "Color (#RRGGBB or 0xRRGGBB)")), drawn.toString());
		assertEquals("Sprint Toggled", screen.child(class_342.class, "Text").method_1882());
		screen.child(class_342.class, "Text").method_1852("Hello");
		// This has a 0x prefix and alpha 12, yet it is saved as 0xFFFF8800: the screen keeps only
		// the RGB and forces alpha to FF.
		screen.child(class_342.class, "Color").method_1852("0x12FF8800");
		// Buttons are found by their current label; each press flips a toggle, and the font button
		// cycles from default to uniform.
		screen.child(class_4185.class, "Bold: OFF").press();
		screen.child(class_4185.class, "Underline: ON").press();
		screen.child(class_4185.class, "Font: default").press();
		screen.child(class_4185.class, "Save").press();

		assertNull(client.field_1755);
		JsonObject saved = savedConfig();
		assertEquals("Hello", saved.get("message").getAsString());
		assertEquals(0xFFFF8800, saved.get("colorArgb").getAsInt());
		assertTrue(saved.get("bold").getAsBoolean());
		assertFalse(saved.get("underline").getAsBoolean());
		assertEquals("uniform", saved.get("font").getAsString());
		// The last toast is checked, since earlier tests in this class may already have added
		// some.
		assertEquals("Settings saved", toasts().get(toasts().size() - 1).description().string());
	}

	@Test
	void colourThatDoesNotParseKeepsThePreviousOne() throws Exception {
		// After a failed parse the RGB 112233 is kept, but alpha goes from 0x40 to FF, so Save
		// still forces full alpha.
		FenteRioConfig.get().colorArgb = 0x40112233;
		class_437 screen = open();
		screen.child(class_342.class, "Color").method_1852("#nope");
		screen.child(class_4185.class, "Save").press();
		assertEquals(0xFF112233, FenteRioConfig.get().colorArgb);
	}

	@Test
	void cancelChangesNothing() throws Exception {
		// Writing first gives a file to compare against after Cancel.
		FenteRioConfig.save(false);
		String before = Files.readString(configFile());
		FenteRioConfig cfg = FenteRioConfig.get();
		String message = cfg.message;
		class_437 screen = open();
		screen.child(class_342.class, "Text").method_1852("Changed");
		screen.child(class_4185.class, "Italic: OFF").press();
		// Edits live only in the widgets until Save, so Cancel leaves the message, italic and the
		// file as they were.
		screen.child(class_4185.class, "Cancel").press();

		assertNull(client.field_1755);
		assertEquals(message, cfg.message);
		assertFalse(cfg.italic);
		assertEquals(before, Files.readString(configFile()));
	}
}
