/*
 * Keeps the HUD settings in one shared instance and stores them as a pretty-printed JSON file in
 * the Fabric config folder, using Gson. load swaps the shared instance for the parsed file, or
 * writes the defaults when there is no file yet. save first passes the fields through normalize,
 * then writes them to a temp file and moves that over the real file, so a failed write leaves the
 * old file as it was. Callers change fields on the object from get and must call save to keep the
 * changes.
 */
package com.fenterio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_370;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JSON file under {@code config/sprint_toggle_hud.json}.
 */
@Environment(EnvType.CLIENT)
public final class FenteRioConfig {
	private static final Logger LOGGER = LoggerFactory.getLogger("sprint_toggle_hud");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * Resolved once when the class loads; both load and save use this path.
	 */
	private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("sprint_toggle_hud.json");

	public String message = "Sprint Toggled";
	/**
	 * ARGB, with alpha in the top byte; a top byte of 0xFF is opaque.
	 */
	public int colorArgb = 0xFFC0C0C0;
	public boolean gradientEnabled = false;
	public int gradientEndArgb = 0xFFFFFFFF;
	public float textScale = 1f;
	/** TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP_CENTER, BOTTOM_CENTER, LEFT_CENTER, RIGHT_CENTER, CENTER */
	public String anchor = "TOP_LEFT";
	public int offsetX = 4;
	public int offsetY = 4;
	public boolean underline = true;
	public boolean bold = false;
	public boolean italic = false;
	public boolean strikethrough = false;
	/** {@code default}, {@code uniform}, {@code alt}, or a custom id like {@code minecraft:default}. */
	public String font = "default";

	/**
	 * Starts as defaults so get works before load. load puts in a new object, so a reference taken
	 * from an earlier get call keeps the old values.
	 */
	private static FenteRioConfig instance = new FenteRioConfig();

	/**
	 * Gson builds instances through this no-arg constructor, so the field initializers run and any
	 * key missing from the JSON keeps its default.
	 */
	private FenteRioConfig() {
	}

	public static FenteRioConfig get() {
		return instance;
	}

	/**
	 * Clamps textScale to 0.25..4, so 10 becomes 4 and 0.1 becomes 0.25. Anchor is trimmed and
	 * upper-cased with Locale.ROOT, so " top_right " becomes "TOP_RIGHT". Font is only defaulted
	 * when blank; its case is left alone.
	 */
	public void normalize() {
		if (message == null) {
			message = "";
		}
		if (textScale < 0.25f) {
			textScale = 0.25f;
		}
		if (textScale > 4f) {
			textScale = 4f;
		}
		if (anchor == null || anchor.isBlank()) {
			anchor = "TOP_LEFT";
		}
		anchor = anchor.trim().toUpperCase(Locale.ROOT);
		if (font == null || font.isBlank()) {
			font = "default";
		}
	}

	public static void load() {
		if (!Files.isRegularFile(PATH)) {
			// With no file, the defaults are written out quietly, without the saved notice.
			save(false);
			return;
		}
		try (Reader r = Files.newBufferedReader(PATH, StandardCharsets.UTF_8)) {
			FenteRioConfig loaded = GSON.fromJson(r, FenteRioConfig.class);
			// Gson returns null for an empty file; in that case the current instance stays.
			if (loaded != null) {
				instance = loaded;
				instance.normalize();
			}
		} catch (IOException | JsonParseException e) {
			// On a read or parse error the current values stay and the bad file is not
			// overwritten.
			LOGGER.error("Could not read config from {}", PATH.toAbsolutePath(), e);
		}
	}

	/** @return {@code true} if the file was written successfully */
	public static boolean save(boolean showToast) {
		instance.normalize();
		Path dir = PATH.getParent();
		Path tmp = dir.resolve("sprint_toggle_hud.json.tmp");
		try {
			Files.createDirectories(dir);
			try (Writer w = Files.newBufferedWriter(tmp, StandardCharsets.UTF_8)) {
				GSON.toJson(instance, w);
			}
			try {
				// The atomic move swaps the file in one step. File systems that refuse it fall
				// back to a plain replacing move.
				Files.move(tmp, PATH, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
			} catch (AtomicMoveNotSupportedException e) {
				Files.move(tmp, PATH, StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			LOGGER.error("Could not save config to {} (check folder permissions)", PATH.toAbsolutePath(), e);
			try {
				// Removes the half-written temp file so the next save starts clean.
				Files.deleteIfExists(tmp);
			} catch (IOException ex) {
				LOGGER.warn("Could not delete temp config file {}", tmp.toAbsolutePath(), ex);
			}
			return false;
		}
		LOGGER.debug("Saved Sprint Toggle HUD config to {}", PATH.toAbsolutePath());
		if (showToast) {
			// The notice is only posted when class_310.method_1551 returns non-null.
			class_310 mc = class_310.method_1551();
			if (mc != null) {
				class_370.method_27024(mc.method_1566(), class_370.class_9037.field_47588,
						class_2561.method_43470("Sprint Toggle HUD"),
						class_2561.method_43470("Settings saved"));
			}
		}
		return true;
	}
}
