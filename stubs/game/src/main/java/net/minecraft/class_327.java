/* Stand-in for the game's text renderer (class_327), not the game: a fixed advance per code point, one more when bold. */
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	public int method_1727(String text) {
		return 6 * text.codePointCount(0, text.length());
	}

	/** The width of a styled text: a bold glyph is drawn twice, one pixel apart, so it advances one more. */
	public int method_27525(class_2561 text) {
		int width = method_1727(text.string());
		return text.style().bold() ? width + text.string().codePointCount(0, text.string().length()) : width;
	}
}
