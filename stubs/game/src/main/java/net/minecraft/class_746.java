/* Stand-in for the game's client player (class_746), not the game. */
package net.minecraft;

public class class_746 {
	private boolean sprinting;

	public boolean method_5624() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}
}
