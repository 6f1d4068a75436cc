/*
 * Each constant is one brush state; ordinal() follows declaration order, so NONE is 0 and
 * SKY_RESTORE is 5, and inserting a constant shifts every ordinal after it.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The cinemagraph brush's texture mode: NONE (no brush), FREEZE and UNFREEZE (the motion brush
 * over the viewport), OVERLAY_ERASE and OVERLAY_RESTORE (the overlay mask brush) and SKY_RESTORE
 * (the sky mask brush). A panel's texture state holds one (TextureResetAction), and the viewport
 * layers draw their brush only for their own modes.
 */
public enum TextureMode {
    NONE,
    FREEZE,
    UNFREEZE,
    OVERLAY_ERASE,
    OVERLAY_RESTORE,
    SKY_RESTORE
}
