/* Stand-in for the game's button (class_4185), not the game: runs its action when pressed. */
package net.minecraft;

public class class_4185 extends Widget {
	private final PressAction onPress;

	/** What a button does when pressed. */
	public interface PressAction {
		void onPress(class_4185 button);
	}

	/** Builds a button. */
	public static final class Builder {
		private final class_2561 message;
		private final PressAction onPress;
		private int x, y, width;

		private Builder(class_2561 message, PressAction onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/**
		 * The height argument is ignored in this stub, unlike the game's builder, which uses it
		 * for the button's height.
		 */
		public Builder method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(x, y, width, message, onPress);
		}
	}

	private class_4185(int x, int y, int width, class_2561 message, PressAction onPress) {
		super(x, y, width, message);
		this.onPress = onPress;
	}

	public static Builder method_46430(class_2561 message, PressAction onPress) {
		return new Builder(message, onPress);
	}

	public void press() {
		onPress.onPress(this);
	}

	@Override
	void render(class_332 context, class_327 textRenderer) {
		context.method_27534(textRenderer, message(), x + width / 2, y + 6, 0xFFFFFFFF);
	}
}
