/* Stand-in for Cloth Config's entry builder, not Cloth Config: starts an entry of each kind the mod uses. */
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public final class ConfigEntryBuilder {
	ConfigEntryBuilder() {
	}

	public Entry<String> startStrField(class_2561 label, String value) {
		return new Entry<>(label, value, text -> text, String::valueOf);
	}

	public Entry<Double> startDoubleField(class_2561 label, double value) {
		return new Entry<>(label, value, Double::valueOf, String::valueOf);
	}

	/** The colour as #AARRGGBB. */
	public Entry<Integer> startAlphaColorField(class_2561 label, int value) {
		return new Entry<>(label, value, text -> Integer.parseUnsignedInt(text.replaceFirst("^#", ""), 16), argb -> String.format("#%08X", argb));
	}

	public Entry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
		return new Entry<>(label, value, text -> switch (text) {
			case "true" -> true;
			case "false" -> false;
			default -> throw new IllegalArgumentException(text);
		}, String::valueOf);
	}

	public Entry<Integer> startIntField(class_2561 label, int value) {
		return new Entry<>(label, value, Integer::valueOf, String::valueOf);
	}
}
