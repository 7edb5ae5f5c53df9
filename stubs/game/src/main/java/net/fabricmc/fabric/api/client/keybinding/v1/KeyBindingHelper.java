/* Stand-in for Fabric API's key binding helper, not Fabric. */
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_310;

public final class KeyBindingHelper {
	private KeyBindingHelper() {
	}

	/** Adds the binding to those the game sends keys to. */
	public static class_304 registerKeyBinding(class_304 binding) {
		class_310.method_1551().keys.add(binding);
		return binding;
	}
}
