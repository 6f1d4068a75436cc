/*
 * Named fold postures with a label that toString returns. equals is not overridden, so two
 * instances with the same label are still different objects.
 */
package com.evrimex.colors.oppo.engine;

public final class FoldMode {
    public static final FoldModeCompanion Companion = new FoldModeCompanion();
    public static final FoldMode FLAT = new FoldMode("FLAT");
    public static final FoldMode HALF_OPENED = new FoldMode("HALF_OPENED");
    public final String label;

    public FoldMode(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
