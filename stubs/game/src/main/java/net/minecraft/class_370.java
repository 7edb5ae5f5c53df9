/* Stand-in for the game's system toast (class_370), not the game: a title and a description in the client's toast list. */
package net.minecraft;

import java.util.List;

public record class_370(class_2561 title, class_2561 description) {
	/** A toast type. */
	public static final class class_9037 {
		public static final class_9037 field_47588 = new class_9037();
	}

	public static void method_27024(List<class_370> toasts, class_9037 type, class_2561 title, class_2561 description) {
		toasts.add(new class_370(title, description));
	}
}
