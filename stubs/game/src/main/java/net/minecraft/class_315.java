/* Stand-in for the game's options (class_315), not the game. */
package net.minecraft;

public class class_315 {
	/** The sprint key, left control (GLFW 341). */
	public final class_304 field_1867 = new class_304("key.sprint", class_3675.class_307.field_1668, 341, class_304.class_11900.field_62556);
	/** HUD hidden. */
	public boolean field_1842;
	private final Option<Boolean> sprintToggled = new Option<>(false);

	/** An option's value. */
	public static final class Option<T> {
		private T value;

		Option(T value) {
			this.value = value;
		}

		public T method_41753() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}

	/** The Sprint mode option: true for Toggle, false for Hold. */
	public Option<Boolean> method_42450() {
		return sprintToggled;
	}
}
