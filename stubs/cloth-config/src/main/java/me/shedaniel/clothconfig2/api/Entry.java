/* Stand-in for Cloth Config's entries and their builders, not Cloth Config: a text field holding one value, edited as text. */
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_342;

public final class Entry<T extends Comparable<T>> extends class_342 {
	private final Function<String, T> parse;
	private T min;
	private T max;
	private Consumer<T> saveConsumer = value -> {
	};

	Entry(class_2561 label, T value, Function<String, T> parse, Function<T, String> format) {
		super(null, 0, 0, 200, 20, label);
		this.parse = parse;
		// Cloth Config's fields take far more than the game's default of 32 characters.
		method_1880(Integer.MAX_VALUE);
		method_1852(format.apply(value));
	}

	/** The stand-in has no reset button, so the default is not kept. */
	public Entry<T> setDefaultValue(T defaultValue) {
		return this;
	}

	/** The stand-in shows no tooltips, so the tooltip is not kept. */
	public Entry<T> setTooltip(class_2561 tooltip) {
		return this;
	}

	public Entry<T> setMin(T min) {
		this.min = min;
		return this;
	}

	public Entry<T> setMax(T max) {
		this.max = max;
		return this;
	}

	public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public Entry<T> build() {
		return this;
	}

	/** The value typed in, or null when it does not parse or is out of bounds. */
	T value() {
		try {
			T value = parse.apply(method_1882());
			boolean inBounds = (min == null || value.compareTo(min) >= 0) && (max == null || value.compareTo(max) <= 0);
			return inBounds ? value : null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	void save() {
		saveConsumer.accept(value());
	}
}
