/* Stand-in for the game's draw context (class_332), not the game: records each text drawn instead of rendering it.
 * As in the game, a text whose colour has zero alpha is not drawn, and the background may be blurred once per frame. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
	/** A text as drawn: its string and style, the colour argument and its position after the transform. */
	public record Drawn(String text, class_2583 style, int color, float x, float y) {
		@Override
		public String toString() {
			return String.format("\"%s\" at (%.1f, %.1f) color #%08X %s", text, x, y, color, style);
		}
	}

	public final List<Drawn> drawn = new ArrayList<>();
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
	private boolean blurred;

	public Matrix3x2fStack method_51448() {
		return matrices;
	}

	/** Starts a new layer for what is drawn next; the stand-in draws everything in one. */
	public void method_71048() {
	}

	/** Blurs what is drawn behind a screen; the context is made for one frame. */
	public void blur() {
		if (blurred) {
			throw new IllegalStateException("Can only blur once per frame");
		}
		blurred = true;
	}

	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		if (color >>> 24 == 0) {
			return;
		}
		Vector2f at = matrices.transformPosition(new Vector2f(x, y));
		drawn.add(new Drawn(text.string(), text.style(), color, at.x, at.y));
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		method_51439(textRenderer, text, centerX - textRenderer.method_1727(text.string()) / 2, y, color, true);
	}

	public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		method_51439(textRenderer, text, x, y, color, true);
	}
}
