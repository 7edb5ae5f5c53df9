/* Stand-in for the game's font of a style (class_11719), not the game. */
package net.minecraft;

public interface class_11719 {
	/** A font by its id. */
	record class_11721(class_2960 id) implements class_11719 {
		public static final class_11721 field_61972 = new class_11721(class_2960.method_60654("minecraft:default"));

		@Override
		public String toString() {
			return id.toString();
		}
	}
}
