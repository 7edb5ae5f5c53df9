package com.fenterio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FenteRioClient implements ClientModInitializer {
    /**
     * Load the config once at client start so rendering can read it.
     */
    @Override
    public void onInitializeClient() {
        FenteRioConfig.load();
    }
}
