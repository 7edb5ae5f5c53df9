/*
 * Computes the top-left screen point of the scaled HUD text from the configured anchor and pixel
 * offsets, returned as an x,y array.
 */
package com.fenterio;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_327;

@Environment(EnvType.CLIENT)
public final class SprintHudLayout {
	private SprintHudLayout() {
	}

	public static int[] computeBasePosition(class_310 client, class_327 font, String message, float scale, FenteRioConfig cfg) {
		int sw = client.method_22683().method_4486();
		int sh = client.method_22683().method_4502();
		int tw = font.method_1727(message);
		int th = font.field_2000;
		// Scaled sizes are at least 1 pixel, so a zero-width message still gets a valid box.
		int stw = Math.max(1, Math.round(tw * scale));
		int sth = Math.max(1, Math.round(th * scale));

		String anchorKey = (cfg.anchor == null ? "TOP_LEFT" : cfg.anchor.trim().toUpperCase(Locale.ROOT));
		int ox = cfg.offsetX;
		int oy = cfg.offsetY;
		int[] pos;

		// Right and bottom anchors subtract the offset, so positive offsets push the text inward,
		// while center anchors add it. For TOP_CENTER with a screen width of 320, a scaled width
		// of 100 and offsetX 4, x is 110 + 4 = 114. Unknown anchors fall back to TOP_LEFT.
		switch (anchorKey) {
			case "TOP_RIGHT" -> pos = new int[]{sw - ox - stw, oy};
			case "BOTTOM_LEFT" -> pos = new int[]{ox, sh - oy - sth};
			case "BOTTOM_RIGHT" -> pos = new int[]{sw - ox - stw, sh - oy - sth};
			case "TOP_CENTER" -> pos = new int[]{(sw - stw) / 2 + ox, oy};
			case "BOTTOM_CENTER" -> pos = new int[]{(sw - stw) / 2 + ox, sh - oy - sth};
			case "LEFT_CENTER" -> pos = new int[]{ox, (sh - sth) / 2 + oy};
			case "RIGHT_CENTER" -> pos = new int[]{sw - ox - stw, (sh - sth) / 2 + oy};
			case "CENTER" -> pos = new int[]{(sw - stw) / 2 + ox, (sh - sth) / 2 + oy};
			case "TOP_LEFT" -> pos = new int[]{ox, oy};
			default -> pos = new int[]{ox, oy};
		}
		return pos;
	}
}
