/* Stand-in for the game's key binding (class_304), not the game: held while its key is down, counts presses. */
package net.minecraft;

public class class_304 {
	final int code;
	boolean pressed;
	int timesPressed;

	/** A key binding category. */
	public static final class class_11900 {
		public static final class_11900 field_62556 = new class_11900();
	}

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.code = code;
	}

	public boolean method_1434() {
		return pressed;
	}

	/** True once per press, consuming it. */
	public boolean method_1436() {
		if (timesPressed == 0) {
			return false;
		}
		timesPressed--;
		return true;
	}
}
