/* Stand-in for the game's client (class_310), not the game: one instance holding the world, options, keys, screen and toasts. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public static final class_2960 field_24211 = class_2960.method_60654("minecraft:uniform");
	public static final class_2960 field_1749 = class_2960.method_60654("minecraft:alt");

	public final class_327 field_1772 = new class_327();
	public final class_315 field_1690 = new class_315();
	public class_746 field_1724;
	public class_437 field_1755;
	public boolean field_1743;
	/** Set by the launcher once the mods are loaded. */
	public boolean loaded;
	/** The bindings that key presses go to: the options' own and those registered by mods. */
	public final List<class_304> keys = new ArrayList<>(List.of(field_1690.field_1867));
	private final class_329 hud = new class_329();
	private final Window window = new Window(320, 240);
	private final List<class_370> toasts = new ArrayList<>();

	/** The window's scaled width and height. */
	public record Window(int method_4486, int method_4502) {
	}

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public boolean method_53466() {
		return loaded;
	}

	public Window method_22683() {
		return window;
	}

	public List<class_370> method_1566() {
		return toasts;
	}

	/** Opens a screen, or closes the open one when null. */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.init(this, window.method_4486());
		}
	}

	public void joinWorld() {
		field_1724 = new class_746();
	}

	public void leaveWorld() {
		field_1724 = null;
	}

	public void pressKey(int code) {
		for (class_304 key : keys) {
			if (key.code == code) {
				key.pressed = true;
				key.timesPressed++;
			}
		}
	}

	public void releaseKey(int code) {
		for (class_304 key : keys) {
			if (key.code == code) {
				key.pressed = false;
			}
		}
	}

	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.run(this);
	}

	/** Draws the HUD while in a world, then the open screen's background and the screen, and prints what was drawn. */
	public class_332 frame() {
		class_332 context = new class_332();
		if (field_1724 != null) {
			hud.method_1753(context, new class_9779());
		}
		if (field_1755 != null) {
			field_1755.method_25420(context, 0, 0, 0f);
			field_1755.method_25394(context, 0, 0, 0f);
		}
		System.out.println("frame:");
		context.drawn.forEach(text -> System.out.println("  " + text));
		return context;
	}
}
