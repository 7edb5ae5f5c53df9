/* Stand-in for the game's widget base, not the game: a box on a screen with a message, drawn by the screen. */
package net.minecraft;

public abstract class Widget {
	public int x;
	public int y;
	final int width;
	private class_2561 message;

	Widget(int x, int y, int width, class_2561 message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.message = message;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public class_2561 message() {
		return message;
	}

	abstract void render(class_332 context, class_327 textRenderer);
}
