/*
 * Hooks FenteRioRenderer into the method named method_1753 of the injected class, running at its
 * return so the overlay is drawn over what that method drew.
 */
package com.fenterio.mixin.client;

import com.fenterio.FenteRioRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {
    // Draw after the vanilla HUD is rendered.
    @Inject(method = "method_1753", at = @At("RETURN"))
    private void fenteRio$afterHud(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
        // Only the graphics object is passed on; the renderer does its own visibility check and
        // config read on each return.
        FenteRioRenderer.render(guiGraphics);
    }
}
