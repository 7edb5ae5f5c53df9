/*
 * Draws the configured message on the HUD whenever FenteRioState.shouldShow allows it. render
 * reads the shared config, gets the top-left point of the scaled text from SprintHudLayout and
 * builds a style from the toggles and font name. It then translates and scales the matrix and
 * draws the text either in one solid color or one code point at a time along a gradient.
 */
package com.fenterio;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11719;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5251;

@Environment(EnvType.CLIENT)
public final class FenteRioRenderer {
	private FenteRioRenderer() {
	}

	public static void render(class_332 guiGraphics) {
		class_310 client = class_310.method_1551();
		if (!FenteRioState.shouldShow(client)) return;

		FenteRioConfig cfg = FenteRioConfig.get();
		class_327 font = client.field_1772;
		// This is checked again because the field is public and may be set without normalize. An
		// empty message returns before the matrix push, so nothing has to be undone.
		String message = cfg.message == null ? "" : cfg.message;
		if (message.isEmpty()) return;

		float scale = cfg.textScale;
		// Top-left position of the scaled text for the configured anchor
		var pos = SprintHudLayout.computeBasePosition(client, font, message, scale, cfg);
		int baseX = pos[0];
		int baseY = pos[1];

		// Build base style from toggles (underline, bold, italic, strikethrough)
		class_2583 baseStyle = class_2583.field_24360
				.method_30938(cfg.underline)
				.method_10982(cfg.bold)
				.method_10978(cfg.italic)
				.method_36140(cfg.strikethrough);

		// Apply the configured font
		baseStyle = applyFont(baseStyle, cfg.font);

		// Determine gradient or solid color
		int startArgb = cfg.colorArgb;
		int endArgb = cfg.gradientEndArgb;

		int startRgb = startArgb & 0x00FFFFFF;
		int endRgb = endArgb & 0x00FFFFFF;
		// An alpha byte of zero is read as fully opaque, so an RGB-only value like 0xFF0000 still
		// draws as opaque red.
		int startA = (startArgb >>> 24) & 0xFF;
		int endA = (endArgb >>> 24) & 0xFF;
		if (startA == 0) startA = 255;
		if (endA == 0) endA = 255;

		// Translate to the base position, then scale so the text grows from there
		guiGraphics.method_71048();
		// Translating before scaling keeps the base position in unscaled screen pixels: at scale 2
		// and base (4,4) the text still starts at (4,4) but is twice as large.
		guiGraphics.method_51448().pushMatrix();
		guiGraphics.method_51448().translate(baseX, baseY);
		guiGraphics.method_51448().scale(scale, scale);

		if (cfg.gradientEnabled) {
			// Draw per code point with interpolated colors
			drawGradientCodePoints(guiGraphics, font, message, baseStyle, startRgb, endRgb, startA, endA);
		} else {
			int argb = (startA << 24) | startRgb;
			class_2583 style = baseStyle.method_27703(class_5251.method_27717(startRgb));
			guiGraphics.method_51439(font, class_2561.method_43470(message).method_27696(style), 0, 0, argb, false);
		}

		guiGraphics.method_51448().popMatrix();
	}

	private static void drawGradientCodePoints(
			class_332 guiGraphics,
			class_327 font,
			String message,
			class_2583 baseStyle,
			int startRgb,
			int endRgb,
			int startA,
			int endA
	) {
		// Counting code points rather than chars makes a surrogate pair, such as an emoji, a
		// single gradient step.
		int count = message.codePointCount(0, message.length());
		if (count == 0) return;
		float x = 0f;
		int cpIndex = 0;
		int i = 0;
		while (i < message.length()) {
			int cp = message.codePointAt(i);
			int charCount = Character.charCount(cp);
			String sym = new String(Character.toChars(cp));
			// t runs from 0 at the first code point to 1 at the last, so three code points get 0,
			// 0.5 and 1. A single code point gets only the start color.
			float t = (count <= 1) ? 0f : (cpIndex / (float) (count - 1));
			int rgb = lerpRgb(startRgb, endRgb, t);
			int a = lerpChannel(startA, endA, t);
			int argb = (a << 24) | rgb;
			class_2583 style = baseStyle.method_27703(class_5251.method_27717(rgb));
			class_2561 text = class_2561.method_43470(sym).method_27696(style);
			guiGraphics.method_51439(font, text, (int) x, 0, argb, false);
			// Each piece starts after the measured width of the pieces before it, so the run lines
			// up like one string. x is truncated to an int when drawing.
			x += font.method_27525(text);
			i += charCount;
			cpIndex++;
		}
	}

	/**
	 * Each channel is interpolated on its own so that a carry in one channel cannot spill into its
	 * neighbor.
	 */
	private static int lerpRgb(int a, int b, float t) {
		// a, b are 0x00RRGGBB
		int ar = (a >> 16) & 0xFF;
		int ag = (a >> 8) & 0xFF;
		int ab = a & 0xFF;
		int br = (b >> 16) & 0xFF;
		int bg = (b >> 8) & 0xFF;
		int bb = b & 0xFF;
		int r = lerpChannel(ar, br, t);
		int g = lerpChannel(ag, bg, t);
		int bl = lerpChannel(ab, bb, t);
		return (r << 16) | (g << 8) | bl;
	}

	private static int lerpChannel(int a, int b, float t) {
		// The value is rounded to the nearest integer: going from 0 to 255 at t 0.5 gives 127.5,
		// which rounds to 128.
		return Math.round(a + (b - a) * t);
	}

	private static class_2583 applyFont(class_2583 base, String name) {
		if (name == null || name.isBlank() || name.equalsIgnoreCase("default")) {
			return base.method_27704(class_11719.class_11721.field_61972);
		}
		String s = name.trim();
		// Full resource id (namespace:path): use it directly
		if (s.contains(":")) {
			try {
				var id = class_2960.method_60654(s);
				return base.method_27704(new class_11719.class_11721(id));
			} catch (Exception ignored) {
				return base.method_27704(class_11719.class_11721.field_61972);
			}
		}
		// Handle common aliases by mapping directly to vanilla ids
		class_2583 result;
		// Bare names other than the two aliases get the minecraft namespace, so include/default
		// becomes minecraft:include/default.
		switch (s.toLowerCase()) {
			case "uniform" -> result = base.method_27704(new class_11719.class_11721(class_310.field_24211));
			case "alt" -> result = base.method_27704(new class_11719.class_11721(class_310.field_1749));
			default -> {
				// Otherwise treat as an id in the minecraft namespace
				try {
					var id = class_2960.method_60654("minecraft:" + s);
					result = base.method_27704(new class_11719.class_11721(id));
				} catch (Exception ignored) {
					result = base.method_27704(class_11719.class_11721.field_61972);
				}
			}
		}
		return result;
	}
}
