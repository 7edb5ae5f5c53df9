/* Stand-in for the game's text colour (class_5251), not the game. */
package net.minecraft;

public record class_5251(int rgb) {
	public static class_5251 method_27717(int rgb) {
		return new class_5251(rgb & 0xFFFFFF);
	}
}
