/* Stand-in for the game's resource id (class_2960), not the game: namespace:path, checked as the game checks it. */
package net.minecraft;

public record class_2960(String namespace, String path) {
	/** Parses "namespace:path" ("path" alone is in minecraft); throws on an invalid id. */
	public static class_2960 method_60654(String id) {
		int colon = id.indexOf(':');
		String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		String path = id.substring(colon + 1);
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
			throw new IllegalArgumentException("Invalid id: " + id);
		}
		return new class_2960(namespace, path);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
