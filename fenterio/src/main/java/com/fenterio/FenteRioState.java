package com.fenterio;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;

/**
 * Tracks the state machine that decides whether the HUD indicator should display.
 * <p>
 * Sprint toggle requires:
 * 1) you enabled the vanilla "Sprint" option to be set to Toggle (instead of Hold)
 * 2) your sprint key is pressed
 * 3) you are actually sprinting
 */
@Environment(EnvType.CLIENT)
public final class FenteRioState {

    /**
     * Previous vanilla sprint key pressed state.
     */
    private static boolean lastSprintKeyDown;

    /**
     * Previous "player.isSprinting()" state.
     */
    private static boolean lastSprinting;

    /**
     * True once we detect that sprint is engaged via the sprint key while the Sprint option is Toggle.
     */
    private static boolean sprintEngagedWithSprintKey;

    /**
     * True from the tick that the sprint key was pressed until sprinting begins.
     */
    private static boolean pendingSprintKeyPress;

    private FenteRioState() {
    }

    /**
     * Update internal state once per client tick.
     *
     * This is registered by {@link FenteRioClient}.
     */
    public static void onClientTick(class_310 client) {
        // Clearing everything outside a world keeps a stale engaged flag from showing the
        // indicator after rejoining.
        if (client.field_1724 == null) {
            // Reset when not in a world.
            lastSprintKeyDown = false;
            lastSprinting = false;
            sprintEngagedWithSprintKey = false;
            pendingSprintKeyPress = false;
            return;
        }

        class_315 options = client.field_1690;

        // Option: "Sprint" mode (Hold vs Toggle).
        boolean toggleSprintOption = options.method_42450().method_41753();

        // Sprint key: may be rebound.
        class_304 sprintKey = options.field_1867;
        boolean sprintKeyDown = sprintKey.method_1434();

        // Sprint key rising edge (pressed this tick).
        boolean sprintKeyRisingEdge = sprintKeyDown && !lastSprintKeyDown;
        // This is stored before any early return, so switching between Hold and Toggle cannot
        // produce a false rising edge.
        lastSprintKeyDown = sprintKeyDown;

        boolean sprinting = client.field_1724.method_5624();

        // If the Sprint option is Hold, no sprint-key engagement is tracked.
        if (!toggleSprintOption) {
            // With both flags cleared in Hold mode, switching to Toggle mid-sprint shows nothing
            // until the sprint key is pressed again.
            sprintEngagedWithSprintKey = false;
            pendingSprintKeyPress = false;
            lastSprinting = sprinting;
            return;
        }

        if (sprintKeyRisingEdge) {
            pendingSprintKeyPress = true;
        }

        // If sprint starts after the sprint key was pressed, treat that as toggle-sprint being engaged.
        if (pendingSprintKeyPress && sprinting) {
            sprintEngagedWithSprintKey = true;
            pendingSprintKeyPress = false;
        }

        // If we stop sprinting, forget any sprint-key engagement so future sprinting can only be opted in by a sprint-key press.
        if (lastSprinting && !sprinting) {
            sprintEngagedWithSprintKey = false;
            pendingSprintKeyPress = false;
        }

        lastSprinting = sprinting;
    }


    /**
     * This only reads the flags set by onClientTick and changes no state, so it can be called
     * every frame.
     */
    public static boolean shouldShow(class_310 client) {
        // Hide in pause screen
        if (client.field_1743) return false;

        if (!client.method_53466()) return false;

        // Hide when the HUD is hidden
        if (client.field_1690.field_1842) return false;

        if (client.field_1724 == null) return false;

        boolean sprinting = client.field_1724.method_5624();
        boolean toggleSprintOption = client.field_1690.method_42450().method_41753();

        if (!toggleSprintOption) {
            // In Hold mode the indicator follows sprinting alone, with no key press needed.
            return sprinting;
        }

        // Sprinting is rechecked here because the engaged flag is only updated at tick end; this
        // hides the indicator as soon as sprinting stops.
        return sprinting && sprintEngagedWithSprintKey;
    }
}
