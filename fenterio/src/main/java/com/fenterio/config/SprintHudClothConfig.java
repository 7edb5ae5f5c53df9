/*
 * Builds a Cloth Config screen that edits every field of the shared config, sorted into Text,
 * Colors, Layout and Style categories. Each entry starts from values read once from get while the
 * screen is built. Each save consumer looks up FenteRioConfig.get again when it runs, so it writes
 * to whichever instance is current at that time. The saving runnable then normalizes that instance
 * and writes it with a notice. This screen has no local copies; the entries' save consumers are
 * the only path from the widgets to the config.
 */
package com.fenterio.config;

import com.fenterio.SprintHudFonts;
import com.fenterio.FenteRioConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class SprintHudClothConfig {
	/**
	 * Holds only the static create method.
	 */
	private SprintHudClothConfig() {
	}

	public static class_437 create(class_437 parent) {
		FenteRioConfig cfg = FenteRioConfig.get();

		ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(class_2561.method_43470("Sprint Toggle HUD"))
				.setSavingRunnable(() -> {
					// Clamps scale and tidies the anchor and font before the write; save also
					// normalizes on its own.
					FenteRioConfig.get().normalize();
					FenteRioConfig.save(true);
				});

		ConfigEntryBuilder eb = builder.entryBuilder();
		ConfigCategory text = builder.getOrCreateCategory(class_2561.method_43470("Text"));

		// Free text, with no length limit. Whether emojis show depends on the chosen font.
		text.addEntry(eb.startStrField(class_2561.method_43470("Message (emojis / Unicode)"), cfg.message)
				.setDefaultValue("Sprint Toggled")
				.setTooltip(class_2561.method_43470("UTF-8; emoji support depends on the font."))
				.setSaveConsumer(v -> FenteRioConfig.get().message = v)
				.build());

		// The min and max match the 0.25..4 clamp in normalize. The double is narrowed to float
		// when saved.
		text.addEntry(eb.startDoubleField(class_2561.method_43470("Text size (scale)"), cfg.textScale)
				.setDefaultValue(1.0)
				.setMin(0.25)
				.setMax(4.0)
				.setTooltip(class_2561.method_43470("1.0 = default"))
				.setSaveConsumer(v -> FenteRioConfig.get().textScale = v.floatValue())
				.build());

		ConfigCategory colors = builder.getOrCreateCategory(class_2561.method_43470("Colors"));
		// The alpha colour field keeps the top byte, unlike the simpler settings screen, which
		// forces it to 0xFF.
		colors.addEntry(eb.startAlphaColorField(class_2561.method_43470("Text color (RGB / wheel)"), cfg.colorArgb)
				.setDefaultValue(0xFFC0C0C0)
				.setSaveConsumer(argb -> FenteRioConfig.get().colorArgb = argb)
				.build());

		colors.addEntry(eb.startBooleanToggle(class_2561.method_43470("Gradient"), cfg.gradientEnabled)
				.setDefaultValue(false)
				.setSaveConsumer(v -> FenteRioConfig.get().gradientEnabled = v)
				.build());

		colors.addEntry(eb.startAlphaColorField(class_2561.method_43470("Gradient end color"), cfg.gradientEndArgb)
				.setDefaultValue(0xFFFFFFFF)
				.setSaveConsumer(argb -> FenteRioConfig.get().gradientEndArgb = argb)
				.build());

		ConfigCategory layout = builder.getOrCreateCategory(class_2561.method_43470("Layout"));
		// Free text that is not checked against the list in the tooltip. On save, normalize trims
		// and upper-cases it, so "top_right" works.
		layout.addEntry(eb.startStrField(class_2561.method_43470("Anchor"), cfg.anchor)
				.setDefaultValue("TOP_LEFT")
				.setTooltip(class_2561.method_43470(String.join("\n",
						"TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,",
						"TOP_CENTER, BOTTOM_CENTER, LEFT_CENTER, RIGHT_CENTER, CENTER",
						"Offsets are pixels from the chosen anchor edge.")))
				.setSaveConsumer(v -> FenteRioConfig.get().anchor = v)
				.build());

		// No bounds are set, so offsets can be negative or go off screen.
		layout.addEntry(eb.startIntField(class_2561.method_43470("Offset X"), cfg.offsetX)
				.setDefaultValue(4)
				.setSaveConsumer(v -> FenteRioConfig.get().offsetX = v)
				.build());

		layout.addEntry(eb.startIntField(class_2561.method_43470("Offset Y"), cfg.offsetY)
				.setDefaultValue(4)
				.setSaveConsumer(v -> FenteRioConfig.get().offsetY = v)
				.build());

		ConfigCategory style = builder.getOrCreateCategory(class_2561.method_43470("Style"));
		// Any string is accepted. SprintHudFonts.KNOWN_IDS appears only in the tooltip text.
		style.addEntry(eb.startStrField(class_2561.method_43470("Font id (search / type)"), cfg.font)
				.setDefaultValue("default")
				.setTooltip(class_2561.method_43470("Type to filter known ids, or enter any minecraft:\u2026 font id.\n"
						+ "Known: " + String.join(", ", SprintHudFonts.KNOWN_IDS)))
				.setSaveConsumer(v -> FenteRioConfig.get().font = v)
				.build());

		// The defaults here match the field initializers in FenteRioConfig, so "reset" gives the
		// same values as a fresh file.
		style.addEntry(eb.startBooleanToggle(class_2561.method_43470("Underline"), cfg.underline)
				.setDefaultValue(true)
				.setSaveConsumer(v -> FenteRioConfig.get().underline = v)
				.build());

		style.addEntry(eb.startBooleanToggle(class_2561.method_43470("Bold"), cfg.bold)
				.setDefaultValue(false)
				.setSaveConsumer(v -> FenteRioConfig.get().bold = v)
				.build());

		style.addEntry(eb.startBooleanToggle(class_2561.method_43470("Italic"), cfg.italic)
				.setDefaultValue(false)
				.setSaveConsumer(v -> FenteRioConfig.get().italic = v)
				.build());

		style.addEntry(eb.startBooleanToggle(class_2561.method_43470("Strikethrough"), cfg.strikethrough)
				.setDefaultValue(false)
				.setSaveConsumer(v -> FenteRioConfig.get().strikethrough = v)
				.build());

		// The built screen returns to parent when closed.
		return builder.build();
	}
}
