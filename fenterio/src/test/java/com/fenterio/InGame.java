package com.fenterio;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_310;
import net.minecraft.class_370;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import standin.Launcher;

/** Starts the stand-in game with the mod loaded, once per test class (each runs in a JVM of its own). */
abstract class InGame {
	static final class_310 client = class_310.method_1551();

	@TempDir
	static Path game;

	@BeforeAll
	static void start() throws Exception {
		System.setProperty("game.dir", game.toString());
		Launcher.loadMods();
	}

	static Path configFile() {
		return game.resolve("config/sprint_toggle_hud.json");
	}

	static JsonObject savedConfig() throws Exception {
		return JsonParser.parseString(Files.readString(configFile())).getAsJsonObject();
	}

	static void pressO() {
		client.pressKey(79);
		client.releaseKey(79);
		client.tick();
	}

	static List<class_370> toasts() {
		return client.method_1566();
	}
}
