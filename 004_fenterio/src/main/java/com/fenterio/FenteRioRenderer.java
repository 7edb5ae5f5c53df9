package com.fenterio;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11719;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_5251;

/**
 * Draws the sprint toggle indicator using Minecraft's {@code GuiGraphics}.
 * Draws configurable HUD text and style attributes.
 */
@Environment(EnvType.CLIENT)
public final class FenteRioRenderer {

    private FenteRioRenderer() {
    }

    /**
     * Render the HUD indicator.
     */
    public static void render(class_332 guiGraphics) {
        class_310 client = class_310.method_1551();
        // Visibility is decided each frame by FenteRioState; when it says no, nothing is
        // drawn and the config is not read.
        if (!FenteRioState.shouldShow(client)) {
            return;
        }

        FenteRioConfig cfg = FenteRioConfig.get();

        // Font used for vanilla text rendering.
        class_327 font = client.field_1772;

        // Convert the configured ARGB into style color + opacity.
        int rgb = cfg.colorArgb & 0x00FFFFFF;

        // The style gets only the low 24 color bits; alpha travels separately in the draw color
        // below.
        class_2583 style = class_2583.field_24360
                .method_27703(class_5251.method_27717(rgb))
                .method_30938(cfg.underline)
                .method_10982(cfg.bold)
                .method_10978(cfg.italic)
                .method_36140(cfg.strikethrough);

        // The result is reassigned so the chosen font is kept on top of the other attributes.
        style = applyFont(style, cfg.font);

        // Build the HUD message.
        class_5250 text = class_2561.method_43470(cfg.message).method_27696(style);

        // Offsets are used as given, with no clamping to the screen size.
        int x = cfg.offsetX;
        int y = cfg.offsetY;

        // Alpha of 0 would fully hide text
        int opacity = (cfg.colorArgb >>> 24) & 0xFF;
        // For example, 0x00FF0000 draws as 0xFFFF0000, so an alpha of 0 can never make the text
        // invisible.
        if (opacity == 0) opacity = 255;
        int argb = (opacity << 24) | rgb;

        guiGraphics.method_51439(font, text, x, y, argb, false);
    }

    /**
     * Applies the configured {@code font} selection as a style attribute.
     * <p>
     * Supported values:
     * - default: vanilla default font
     * - alt: alternative font provider
     * - uniform: uniform font provider
     * <p>
     * Unknown values fall back to default.
     */
    private static class_2583 applyFont(class_2583 base, String fontSetting) {
        // Null is checked before the switch because calling toLowerCase on null would throw.
        if (fontSetting == null || fontSetting.equalsIgnoreCase("default")) {
            return base.method_27704(class_11719.class_11721.field_61972);
        }

        return switch (fontSetting.toLowerCase()) {
            case "alt" -> base.method_27704(new class_11719.class_11721(class_310.field_1749));
            case "uniform" -> base.method_27704(new class_11719.class_11721(class_310.field_24211));
            default -> base.method_27704(class_11719.class_11721.field_61972);
        };
    }
}
