/* Stand-in for Cloth Config's config category, not Cloth Config: a named list of entries. */
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public final class ConfigCategory {
	final class_2561 name;
	final List<Entry<?>> entries = new ArrayList<>();

	ConfigCategory(class_2561 name) {
		this.name = name;
	}

	public ConfigCategory addEntry(Entry<?> entry) {
		entries.add(entry);
		return this;
	}
}
