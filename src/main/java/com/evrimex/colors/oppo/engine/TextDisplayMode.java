/*
 * Enum of two display modes with no fields or behavior beyond its constants.
 */
package com.evrimex.colors.oppo.engine;

public enum TextDisplayMode {

    SHOW_ORIGINAL,

    SHOW_TRANSLATED;

    TextDisplayMode() {
    }
}
