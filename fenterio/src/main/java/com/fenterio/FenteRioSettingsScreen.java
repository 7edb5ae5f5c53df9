/*
 * Offers a small in-game screen for the message, text colour, a three-way font choice and four
 * style flags of the shared config. When method_25426 runs, it copies those config values into
 * local fields and text boxes. The buttons flip only these local copies and relabel themselves.
 * Save copies everything back through applyAndSave and FenteRioConfig.save, then returns to the
 * parent screen. Cancel returns without touching the config. Scale, anchor, offsets and gradient
 * have no widgets here and keep their config values.
 */
package com.fenterio;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class FenteRioSettingsScreen extends class_437 {
	/**
	 * Screen reopened by both Save and Cancel.
	 */
	private final class_437 parent;
	private class_342 messageBox, colorBox;
	/** default | uniform | alt */
	private String fontMode;
	private boolean underline, bold, italic, strikethrough;

	public FenteRioSettingsScreen(class_437 parent) {
		super(class_2561.method_43470("Sprint Toggle HUD Settings"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		// Local state is reloaded from the config on each run, before the widgets are laid out.
		FenteRioConfig cfg = FenteRioConfig.get();
		fontMode = normalizeFont(cfg.font);
		underline = cfg.underline;
		bold = cfg.bold;
		italic = cfg.italic;
		strikethrough = cfg.strikethrough;

		// A 240-pixel column centred on the screen: with width 480, left is 120. The render labels
		// use the same offset of -120.
		int cx = this.field_22789 / 2;
		int y = 40;
		int w = 240;
		int left = cx - w / 2;

		this.messageBox = new class_342(this.field_22793, left, y, w, 20, class_2561.method_43470("Text"));
		// The config sets no length limit, so the box's default of 32 would cut a longer message.
		this.messageBox.method_1880(Integer.MAX_VALUE);
		this.messageBox.method_1852(cfg.message);
		this.method_37063(this.messageBox);
		y += 28;

		this.colorBox = new class_342(this.field_22793, left, y, w, 20, class_2561.method_43470("Color"));
		// Shows RGB only and drops alpha: 0xFFC0C0C0 becomes "#C0C0C0".
		this.colorBox.method_1852(String.format("#%06X", 0xFFFFFF & cfg.colorArgb));
		this.method_37063(this.colorBox);
		y += 30;

		this.method_37063(class_4185.method_46430(fontLabel(), b -> {
			// Cycles default → uniform → alt → default.
			fontMode = switch (fontMode) {
				case "default" -> "uniform";
				case "uniform" -> "alt";
				default -> "default";
			};
			b.method_25355(fontLabel());
		}).method_46434(left, y, w, 20).method_46431());
		y += 24;

		this.method_37063(class_4185.method_46430(toggleLabel("Underline", underline), b -> {
			underline = !underline;
			b.method_25355(toggleLabel("Underline", underline));
		}).method_46434(left, y, w, 20).method_46431());
		y += 24;

		this.method_37063(class_4185.method_46430(toggleLabel("Bold", bold), b -> {
			bold = !bold;
			b.method_25355(toggleLabel("Bold", bold));
		}).method_46434(left, y, w, 20).method_46431());
		y += 24;

		this.method_37063(class_4185.method_46430(toggleLabel("Italic", italic), b -> {
			italic = !italic;
			b.method_25355(toggleLabel("Italic", italic));
		}).method_46434(left, y, w, 20).method_46431());
		y += 24;

		this.method_37063(class_4185.method_46430(toggleLabel("Strikethrough", strikethrough), b -> {
			strikethrough = !strikethrough;
			b.method_25355(toggleLabel("Strikethrough", strikethrough));
		}).method_46434(left, y, w, 20).method_46431());
		y += 30;

		// For w = 240, half is 116, so two 116-pixel buttons with an 8-pixel gap fill the column.
		int half = (w - 8) / 2;
		this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), b -> {
			applyAndSave();
			this.field_22787.method_1507(this.parent);
		}).method_46434(left, y, half, 20).method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"), b -> this.field_22787.method_1507(this.parent))
				.method_46434(left + half + 8, y, half, 20).method_46431());
	}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
		// Draws the title and the grey labels at y 14, 30 and 58, above the boxes placed at y 40
		// and 68.
		super.method_25394(guiGraphics, mouseX, mouseY, delta);
		guiGraphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 14, 0xFFFFFFFF);
		guiGraphics.method_27535(this.field_22793, class_2561.method_43470("Text"), this.field_22789 / 2 - 120, 30, 0xFFA0A0A0);
		guiGraphics.method_27535(this.field_22793, class_2561.method_43470("Color (#RRGGBB or 0xRRGGBB)"), this.field_22789 / 2 - 120, 58, 0xFFA0A0A0);
	}

	private class_2561 fontLabel() {
		return class_2561.method_43470("Font: " + fontMode);
	}

	private class_2561 toggleLabel(String name, boolean on) {
		return class_2561.method_43470(name + ": " + (on ? "ON" : "OFF"));
	}

	/**
	 * Case-insensitive. Anything other than uniform or alt, including ids like minecraft:default,
	 * maps to default.
	 */
	private static String normalizeFont(String f) {
		if (f == null) {
			return "default";
		}
		String lower = f.toLowerCase();
		if (lower.equals("uniform") || lower.equals("alt")) {
			return lower;
		}
		return "default";
	}

	/**
	 * "#" is turned into "0x" so Integer.decode reads hex. Text with no prefix is read as decimal,
	 * or as octal with a leading 0. The result is cut to the low 24 bits: "0x1FF8800" gives
	 * 0xFF8800 and "-1" gives 0xFFFFFF. Text that cannot be parsed returns fallback.
	 */
	private static int parseRgb(String text, int fallback) {
		if (text == null || text.isBlank()) {
			return fallback;
		}
		String t = text.trim();
		if (t.startsWith("#")) {
			t = "0x" + t.substring(1);
		}
		try {
			return Integer.decode(t) & 0xffffff;
		} catch (NumberFormatException ignored) {
			return fallback;
		}
	}

	private void applyAndSave() {
		FenteRioConfig cfg = FenteRioConfig.get();
		cfg.message = this.messageBox.method_1882();
		// The fallback is the current RGB, so bad input keeps the old colour. Alpha is then forced
		// to 0xFF, which replaces any alpha set from the Cloth screen.
		int rgb = parseRgb(this.colorBox.method_1882(), cfg.colorArgb & 0xffffff);
		cfg.colorArgb = 0xff000000 | rgb;
		cfg.font = fontMode;
		cfg.underline = underline;
		cfg.bold = bold;
		cfg.italic = italic;
		cfg.strikethrough = strikethrough;
		// save normalizes, writes the file and posts the saved notice.
		FenteRioConfig.save(true);
	}
}
