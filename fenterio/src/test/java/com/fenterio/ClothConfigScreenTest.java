/*
 * Checks the Cloth Config path: with Cloth Config on the classpath, key O opens a ConfigScreen
 * seeded from the current FenteRioConfig, and Save parses the edited fields, writes them to the
 * config file, closes the screen and shows a toast.
 */
package com.fenterio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import me.shedaniel.clothconfig2.api.ConfigScreen;

import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class ClothConfigScreenTest extends InGame {
	@Test
	void keyOOpensClothConfigScreenWithCurrentValuesAndSavesChanges() throws Exception {
		FenteRioConfig.get().message = "Current";
		pressO();
		class_437 screen = assertInstanceOf(ConfigScreen.class, client.field_1755);
		assertEquals("Current", screen.child(class_342.class, "Message (emojis / Unicode)").method_1882());
		// The colour entry formats as #AARRGGBB, so the default 0xFFC0C0C0 reads "#FFC0C0C0".
		assertEquals("#FFC0C0C0", screen.child(class_342.class, "Text color (RGB / wheel)").method_1882());

		screen.child(class_342.class, "Text size (scale)").method_1852("2.5");
		screen.child(class_342.class, "Text color (RGB / wheel)").method_1852("#80FF0000");
		// The leading space and lower case are saved as "BOTTOM_RIGHT", so the save path trims and
		// upper-cases the anchor.
		screen.child(class_342.class, "Anchor").method_1852(" bottom_right");
		screen.child(class_342.class, "Bold").method_1852("true");
		screen.child(class_4185.class, "Save").press();

		// Save reopens the parent, which was the null screen open when O was pressed, so no screen
		// remains.
		assertNull(client.field_1755);
		JsonObject saved = savedConfig();
		assertEquals("Current", saved.get("message").getAsString());
		assertEquals(2.5f, saved.get("textScale").getAsFloat());
		// The alpha 80 typed here is kept as typed.
		assertEquals(0x80FF0000, saved.get("colorArgb").getAsInt());
		assertEquals("BOTTOM_RIGHT", saved.get("anchor").getAsString());
		assertTrue(saved.get("bold").getAsBoolean());
		assertEquals("Settings saved", toasts().get(0).description().string());
	}
}
