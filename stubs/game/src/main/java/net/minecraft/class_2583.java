/* Stand-in for the game's text style (class_2583), not the game: each with-method returns a new style. */
package net.minecraft;

public record class_2583(class_5251 color, boolean bold, boolean italic, boolean underline, boolean strikethrough, class_11719 font) {
	/**
	 * The flags here are plain false, unlike the game's empty style, which leaves them unset
	 * (null), so this stub cannot tell "off" from "not set".
	 */
	public static final class_2583 field_24360 = new class_2583(null, false, false, false, false, null);

	public class_2583 method_27703(class_5251 color) {
		return new class_2583(color, bold, italic, underline, strikethrough, font);
	}

	public class_2583 method_10982(boolean bold) {
		return new class_2583(color, bold, italic, underline, strikethrough, font);
	}

	public class_2583 method_10978(boolean italic) {
		return new class_2583(color, bold, italic, underline, strikethrough, font);
	}

	public class_2583 method_30938(boolean underline) {
		return new class_2583(color, bold, italic, underline, strikethrough, font);
	}

	public class_2583 method_36140(boolean strikethrough) {
		return new class_2583(color, bold, italic, underline, strikethrough, font);
	}

	public class_2583 method_27704(class_11719 font) {
		return new class_2583(color, bold, italic, underline, strikethrough, font);
	}

	@Override
	public String toString() {
		return "style(color " + (color == null ? "none" : String.format("#%06X", color.rgb())) + (bold ? ", bold" : "")
				+ (italic ? ", italic" : "") + (underline ? ", underline" : "") + (strikethrough ? ", strikethrough" : "")
				+ (font == null ? "" : ", font " + font) + ")";
	}
}
