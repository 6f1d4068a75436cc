/*
 * A four-state mode: OFF and ON take ordinals 1 and 2, and Companion holds a ToggleCompanion.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Declaration order fixes ordinal(): UNSPECIFIED is 0, PREVIEW is 3.
 */
public enum PreviewMode {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    public static final ToggleCompanion Companion = new ToggleCompanion();
}
