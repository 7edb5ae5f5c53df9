/* Stand-in for the game's screen (class_437), not the game: a title and the widgets added to it. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	public final class_2561 field_22785;
	public int field_22789;
	public class_327 field_22793;
	public class_310 field_22787;
	public final List<Widget> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	/** Called when the client opens the screen. */
	void init(class_310 client, int width) {
		field_22787 = client;
		field_22789 = width;
		field_22793 = client.field_1772;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (Widget child : children) {
			child.render(context, field_22793);
		}
	}

	/** The background, which blurs the world or title screen behind the screen and draws no text. */
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		context.blur();
	}

	protected <T extends Widget> T method_37063(T child) {
		children.add(child);
		return child;
	}

	/** The child of this type whose message is the given one. */
	public <T extends Widget> T child(Class<T> type, String message) {
		return children.stream().filter(type::isInstance).map(type::cast)
				.filter(child -> child.message().string().equals(message)).findFirst().orElseThrow();
	}
}
