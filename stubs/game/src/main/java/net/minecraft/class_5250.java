/* Stand-in for the game's mutable text (class_5250), not the game: a literal string with a style. */
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String string;
	private class_2583 style = class_2583.field_24360;

	class_5250(String string) {
		this.string = string;
	}

	public class_5250 method_27696(class_2583 style) {
		this.style = style;
		return this;
	}

	@Override
	public String string() {
		return string;
	}

	@Override
	public class_2583 style() {
		return style;
	}

	@Override
	public String toString() {
		return string;
	}
}
