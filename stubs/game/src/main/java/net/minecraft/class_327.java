/* Stand-in for the game's text renderer (class_327), not the game: a fixed advance per code point. */
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	public int method_1727(String text) {
		return 6 * text.codePointCount(0, text.length());
	}
}
