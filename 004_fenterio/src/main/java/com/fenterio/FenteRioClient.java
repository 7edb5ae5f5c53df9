package com.fenterio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Client entrypoint for the sprint toggle status overlay.
 * <p>
 * This class is intentionally small:
 * - load config
 * - register the client tick handler that tracks sprint state.
 */
@Environment(EnvType.CLIENT)
public class FenteRioClient implements ClientModInitializer {

    /**
     * Config is loaded before the tick handler is registered, so it is read in before any tick
     * runs.
     */
    @Override
    public void onInitializeClient() {
        // Load config early.
        FenteRioConfig.load();

        // Keep sprint-toggle state updated each tick.
        ClientTickEvents.END_CLIENT_TICK.register(FenteRioState::onClientTick);
    }
}
