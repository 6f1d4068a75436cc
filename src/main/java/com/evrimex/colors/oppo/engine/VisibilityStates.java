/*
 * Singleton whose class load creates PaneAdaptedValue instances named Expanded and Hidden.
 */
package com.evrimex.colors.oppo.engine;

public final class VisibilityStates {
    public static final VisibilityStates INSTANCE = new VisibilityStates();

    static {
        new PaneAdaptedValue("Expanded");
        new PaneAdaptedValue("Hidden");
    }
}
