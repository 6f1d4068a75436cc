/*
 * Holds one shared PictureInPictureCompat, created when this class initializes.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineCompanionHolder {

    public static final PictureInPictureCompat Companion = new PictureInPictureCompat();
}
