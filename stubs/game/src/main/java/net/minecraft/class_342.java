/* Stand-in for the game's text field (class_342), not the game: holds a line of text, at most 32 characters unless set otherwise. */
package net.minecraft;

public class class_342 extends Widget {
	private String text = "";
	private int maxLength = 32;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, message);
	}

	public void method_1852(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
		method_1852(text);
	}

	public String method_1882() {
		return text;
	}

	@Override
	void render(class_332 context, class_327 textRenderer) {
		context.method_27535(textRenderer, class_2561.method_43470(text), x + 4, y + 6, 0xFFE0E0E0);
	}
}
