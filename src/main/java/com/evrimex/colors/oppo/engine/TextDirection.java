package com.evrimex.colors.oppo.engine;

/**
 * Enum representing the direction of text.
 */
public enum TextDirection {

    /**
     * Declaration order sets the ordinals: Ltr is 0 and Rtl is 1.
     */
    Ltr,
    Rtl;

}
