/* Stand-in for the game's input types (class_3675), not the game. */
package net.minecraft;

public final class class_3675 {
	/** The kind of key code: a keyboard key. */
	public enum class_307 {
		field_1668
	}
}
