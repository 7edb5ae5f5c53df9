/*
 * Holds the mod id; common initialization is empty, as drawing happens in client-only code.
 */
package com.fenterio;

import net.fabricmc.api.ModInitializer;

public class FenteRioMod implements ModInitializer {
    public static final String MOD_ID = "sprint_toggle_hud";

    @Override
    public void onInitialize() {
    }
}
