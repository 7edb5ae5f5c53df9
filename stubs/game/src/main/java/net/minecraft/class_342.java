/* Stand-in for the game's text field (class_342), not the game: holds a line of text. */
package net.minecraft;

public class class_342 extends Widget {
	private String text = "";

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, message);
	}

	public void method_1852(String text) {
		this.text = text;
	}

	public String method_1882() {
		return text;
	}

	@Override
	void render(class_332 context, class_327 textRenderer) {
		context.method_27535(textRenderer, class_2561.method_43470(text), x + 4, y + 6, 0xFFE0E0E0);
	}
}
