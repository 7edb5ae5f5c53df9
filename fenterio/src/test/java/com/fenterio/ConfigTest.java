/*
 * Checks how FenteRioConfig loads and saves sprint_toggle_hud.json in the game folder: defaults
 * written at client start, hand-edited values normalized on load, a malformed file ignored, and a
 * save that returns true with a toast or, when the path cannot be written, false with no toast and
 * no leftover .tmp file.
 */
package com.fenterio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigTest extends InGame {
	private static JsonObject writtenAtStart;

	@BeforeAll
	static void readWrittenFile() throws Exception {
		// JUnit runs InGame.start first, as a superclass @BeforeAll, and this runs before any test
		// rewrites the file, so it holds what startup wrote.
		writtenAtStart = savedConfig();
	}

	@Test
	void startWritesDefaultsWhereNoFileExists() {
		assertEquals("Sprint Toggled", writtenAtStart.get("message").getAsString());
		assertEquals(0xFFC0C0C0, writtenAtStart.get("colorArgb").getAsInt());
		assertEquals("TOP_LEFT", writtenAtStart.get("anchor").getAsString());
		assertTrue(writtenAtStart.get("underline").getAsBoolean());
	}

	@Test
	void handEditedFileIsNormalizedOnLoad() throws Exception {
		// Null message becomes "", textScale 10 is clamped to 4, the padded lower-case anchor is
		// trimmed and upper-cased, and a blank font becomes "default".
		Files.writeString(configFile(), "{\"message\": null, \"textScale\": 10, \"anchor\": \" top_right \", \"font\": \" \"}");
		FenteRioConfig.load();
		FenteRioConfig cfg = FenteRioConfig.get();
		assertEquals("", cfg.message);
		assertEquals(4f, cfg.textScale);
		assertEquals("TOP_RIGHT", cfg.anchor);
		assertEquals("default", cfg.font);

		// 0.1 is under the range and is raised to its minimum, 0.25.
		Files.writeString(configFile(), "{\"textScale\": 0.1}");
		FenteRioConfig.load();
		assertEquals(0.25f, FenteRioConfig.get().textScale);
	}

	@Test
	void malformedFileKeepsTheCurrentValues() throws Exception {
		FenteRioConfig.get().message = "Kept";
		// Unterminated JSON: load fails to parse it and leaves the in-memory values as they were.
		Files.writeString(configFile(), "{\"message\": \"Half");
		FenteRioConfig.load();
		assertEquals("Kept", FenteRioConfig.get().message);
	}

	@Test
	void saveWritesTheFileAndShowsTheToast() throws Exception {
		FenteRioConfig.get().message = "Saved";
		int toastsBefore = toasts().size();
		assertTrue(FenteRioConfig.save(true));
		assertEquals("Saved", savedConfig().get("message").getAsString());
		assertEquals(toastsBefore + 1, toasts().size());
		assertEquals("Settings saved", toasts().get(toastsBefore).description().string());
	}

	@Test
	void saveThatCannotWriteReturnsFalseWithoutToastOrTempFile() throws Exception {
		// The config path becomes a non-empty directory, which a file write cannot replace.
		Path blocker = configFile().resolve("blocker");
		Files.deleteIfExists(configFile());
		Files.createDirectories(blocker);
		int toastsBefore = toasts().size();
		try {
			assertFalse(FenteRioConfig.save(true));
			assertEquals(toastsBefore, toasts().size());
			assertFalse(Files.exists(game.resolve("config/sprint_toggle_hud.json.tmp")));
		} finally {
			Files.delete(blocker);
			Files.delete(configFile());
		}
	}
}
