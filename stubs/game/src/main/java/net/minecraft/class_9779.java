/* Stand-in for the game's render tick counter (class_9779), not the game. */
package net.minecraft;

public class class_9779 {
}
