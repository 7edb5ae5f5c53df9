/* Stand-in for the game's HUD (class_329), not the game: draws none of the game's own HUD, then runs what mixins inject at its return. */
package net.minecraft;

import standin.Launcher;

public class class_329 {
	public void method_1753(class_332 context, class_9779 tickCounter) {
		Launcher.atReturn(this, "method_1753", context, tickCounter);
	}
}
