/*
 * Decides whether the sprint overlay shows: false when there is no player, otherwise true when
 * either of two sprint signals is set.
 */
package com.fenterio;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public final class FenteRioState {
    private FenteRioState() {}

    public static boolean shouldShow(class_310 client) {
        class_746 player = client.field_1724;
        // Returning here keeps the later reads of the player's input from touching a null player.
        if (player == null) return false;

        // Show if sprint key state says sprinting OR movement input indicates sprint
        boolean sprintKeyDown = client.field_1690.field_1867.method_1434();
        boolean inputSprinting = player.field_3913.field_54155.comp_3165();

        return sprintKeyDown || inputSprinting;
    }
}
