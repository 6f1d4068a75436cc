/*
 * Holds one shared ColorsCompanion, created once at class initialization.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorsCompanionHost {

    public static final ColorsCompanion Companion =
            new ColorsCompanion();
}
