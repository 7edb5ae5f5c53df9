/* Stand-in for Cloth Config's config screen, not Cloth Config: every entry under its category, and Save. */
package me.shedaniel.clothconfig2.api;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ConfigScreen extends class_437 {
	private final class_437 parent;
	private final Collection<ConfigCategory> categories;
	private final Runnable savingRunnable;

	ConfigScreen(class_2561 title, class_437 parent, Collection<ConfigCategory> categories, Runnable savingRunnable) {
		super(title);
		this.parent = parent;
		this.categories = categories;
		this.savingRunnable = savingRunnable;
	}

	private List<Entry<?>> entries() {
		return categories.stream().flatMap(category -> category.entries.stream()).toList();
	}

	@Override
	protected void method_25426() {
		int y = 30;
		// Lays every category's entries out in one column on a single page, unlike Cloth Config,
		// which shows each category on a tab of its own.
		for (ConfigCategory category : categories) {
			y += 12;
			for (Entry<?> entry : category.entries) {
				entry.x = field_22789 / 2;
				entry.y = y;
				method_37063(entry);
				y += 24;
			}
		}
		method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> save())
				.method_46434(field_22789 / 2 - 100, y, 200, 20).method_46431());
	}

	/** Saves only when every entry holds a valid value, as Save is disabled otherwise. */
	private void save() {
		if (entries().stream().anyMatch(entry -> entry.value() == null)) {
			return;
		}
		entries().forEach(Entry::save);
		savingRunnable.run();
		field_22787.method_1507(parent);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_27534(field_22793, field_22785, field_22789 / 2, 10, 0xFFFFFFFF);
		for (ConfigCategory category : categories) {
			context.method_27535(field_22793, category.name, 10, category.entries.get(0).y - 12, 0xFFFFFF55);
			for (Entry<?> entry : category.entries) {
				context.method_27535(field_22793, entry.message(), 10, entry.y + 6, 0xFFA0A0A0);
			}
		}
		super.method_25394(context, mouseX, mouseY, delta);
	}
}
