package com.fenterio;

import com.fenterio.config.SprintHudClothConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

/**
 * Client entrypoint for the sprint toggle status overlay.
 * <p>
 * This class is intentionally small:
 * - load config
 * - register the key that opens the settings screen
 * - register the client tick handler that tracks sprint state.
 */
@Environment(EnvType.CLIENT)
public class FenteRioClient implements ClientModInitializer {
	public static class_304 openConfigKey;

	/**
	 * Load the config once at client start so rendering can read it.
	 * <p>
	 * Config is loaded before the tick handler is registered, so it is read in before any tick
	 * runs.
	 */
	@Override
	public void onInitializeClient() {
		// Load config early.
		// Load first so a missing config file is written with defaults at startup.
		FenteRioConfig.load();

		// Default key: O (GLFW key code 79)
		openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.sprint_toggle_hud.open_config",
				class_3675.class_307.field_1668,
				79,
				class_304.class_11900.field_62556));

		// The key is checked at the end of every client tick.
		ClientTickEvents.END_CLIENT_TICK.register(FenteRioClient::onEndTick);

		// Keep sprint-toggle state updated each tick.
		ClientTickEvents.END_CLIENT_TICK.register(FenteRioState::onClientTick);
	}

	private static void onEndTick(class_310 client) {
		// Loops once per true result from method_1436, so each one opens a fresh config screen
		// built with the current field_1755: Cloth Config's when it is loaded, else the built-in one.
		while (openConfigKey.method_1436()) {
			client.method_1507(FabricLoader.getInstance().isModLoaded("cloth-config")
					? SprintHudClothConfig.create(client.field_1755)
					: new FenteRioSettingsScreen(client.field_1755));
		}
	}
}
