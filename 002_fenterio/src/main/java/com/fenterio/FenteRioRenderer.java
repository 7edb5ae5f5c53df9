/*
 * Draws the configured message as styled text at the configured offset, but only when
 * FenteRioState.shouldShow reports sprinting. Each call reads FenteRioConfig afresh, builds a
 * style from its RGB and text-flag fields, picks a font through applyFont, then draws with the
 * config's alpha merged back into the color. Nothing is kept between calls, so config changes show
 * on the next call.
 */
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

@Environment(EnvType.CLIENT)
public final class FenteRioRenderer {
    private FenteRioRenderer() {}

    public static void render(class_332 guiGraphics) {
        class_310 client = class_310.method_1551();
        if (!FenteRioState.shouldShow(client)) return;

        FenteRioConfig cfg = FenteRioConfig.get();
        class_327 font = client.field_1772;

        // Masking keeps only the RGB bytes for the style color, e.g. 0x80FF0000 gives 0xFF0000.
        int rgb = cfg.colorArgb & 0xFFFFFF;
        class_2583 s = class_2583.field_24360
                .method_27703(class_5251.method_27717(rgb))
                .method_30938(cfg.underline)
                .method_10982(cfg.bold)
                .method_10978(cfg.italic)
                .method_36140(cfg.strikethrough);

        s = applyFont(s, cfg.font);

        class_5250 text = class_2561.method_43470(cfg.message).method_27696(s);

        int x = cfg.offsetX;
        int y = cfg.offsetY;

        // A fully transparent alpha in the config is treated as opaque.
        int a = (cfg.colorArgb >>> 24) & 0xFF;
        if (a == 0) a = 0xFF;
        // Example: colorArgb 0x00FFAA00 gives a = 0, raised to 0xFF, so colorWithAlpha is
        // 0xFFFFAA00.
        int colorWithAlpha = (a << 24) | rgb;

        guiGraphics.method_71048();
        guiGraphics.method_51439(font, text, x, y, colorWithAlpha, false);
    }

    /**
     * Matching is case-insensitive, so "Uniform" or "ALT" pick the two named fonts, while null,
     * "default" and any unknown name all get the same default font value.
     */
    private static class_2583 applyFont(class_2583 base, String fontName) {
        if (fontName == null || fontName.equalsIgnoreCase("default")) {
            return base.method_27704(class_11719.class_11721.field_61972);
        }
        return switch (fontName.toLowerCase()) {
            case "uniform" -> base.method_27704(new class_11719.class_11721(class_310.field_24211));
            case "alt" -> base.method_27704(new class_11719.class_11721(class_310.field_1749));
            default -> base.method_27704(class_11719.class_11721.field_61972);
        };
    }
}
