package com.fenterio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public final class FenteRioConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("sprint_toggle_hud.json");

	// Text content and style
	public String message = "Sprint Toggled";

	// Base text color (ARGB style: 0xAARRGGBB). Alpha is optional (0 -> 255)
	public int colorArgb = 0xFFC0C0C0; // Default light gray, opaque

	// Gradient
	public boolean gradientEnabled = false;
	public int gradientEndArgb = 0xFFFFFFFF; // End color when gradient enabled (defaults to white)

	// Size
	/** 1.0 = default size. Clamped to 0.25 - 4.0. */
	public float textScale = 1.0f;

	// Position
	/** Anchor: TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, CENTER, TOP_CENTER, BOTTOM_CENTER, LEFT_CENTER, RIGHT_CENTER */
	public String anchor = "TOP_LEFT";
	/** Offsets in pixels from the anchor. */
	public int offsetX = 4;
	public int offsetY = 4;

	// Style toggles
	public boolean underline = true; // Default underline ON
	public boolean bold = false;
	public boolean italic = false;
	public boolean strikethrough = false;

	// Font selection
	/** Font id to use for the HUD text. Examples: "uniform", "alt", "mymod:thin". Empty/"default" = default font. */
	public String font = "default";

	private static FenteRioConfig instance = new FenteRioConfig();

	private FenteRioConfig() {}

	public static FenteRioConfig get() {
		return instance;
	}

	/**
	 * Clamps textScale to 0.25–4.0, so 10 becomes 4.0. A null message becomes empty, a blank
	 * anchor becomes TOP_LEFT, and anchor is stored trimmed and upper-case. A blank font becomes
	 * "default". Color, offset and style fields are left as loaded.
	 */
	public void normalize() {
		// Ensure sane defaults and clamps
		if (message == null) message = "";
		if (textScale < 0.25f) textScale = 0.25f;
		if (textScale > 4.0f) textScale = 4.0f;
		if (anchor == null || anchor.isBlank()) anchor = "TOP_LEFT";
		anchor = anchor.trim().toUpperCase(Locale.ROOT);
		if (font == null || font.isBlank()) font = "default";
	}

	public static void load() {
		if (Files.isRegularFile(PATH)) {
			try (Reader reader = Files.newBufferedReader(PATH, StandardCharsets.UTF_8)) {
				FenteRioConfig loaded = GSON.fromJson(reader, FenteRioConfig.class);
				// An empty file parses to null, so the current instance (defaults at startup) is
				// kept.
				if (loaded != null) {
					instance = loaded;
					// File values may be null or out of range, so they are normalized on load.
					instance.normalize();
				}
			} catch (IOException | JsonParseException ignored) {
			}
		} else {
			// With no file yet, the defaults are written out.
			save();
		}
	}

	public static void save() {
		// Normalizing before writing keeps the file within the same ranges that normalize enforces
		// on load.
		instance.normalize();
		try {
			// Creates the config directory if missing. Write failures are ignored and the
			// in-memory values stay in use.
			Files.createDirectories(PATH.getParent());
			try (Writer writer = Files.newBufferedWriter(PATH, StandardCharsets.UTF_8)) {
				GSON.toJson(instance, writer);
			}
		} catch (IOException ignored) {
		}
	}
}
