/* Stand-in for Fabric Loader, not Fabric: the game folder and the mods the launcher loaded. */
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	/** The ids of the mods the launcher loaded. */
	public final Set<String> mods = new LinkedHashSet<>();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** The config folder of the game folder, which the game.dir setting names (default: run). */
	public Path getConfigDir() {
		return Path.of(System.getProperty("game.dir", "run")).resolve("config");
	}

	public boolean isModLoaded(String id) {
		return mods.contains(id);
	}
}
