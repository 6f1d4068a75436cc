/*
 * Modes carry byte codes one above their ordinals, FIT 1 to RESIZE 3.
 */
package com.evrimex.colors.oppo.engine;

public enum FitMode {
    FIT(1),
    FILL(2),
    RESIZE(3);
    
    public final byte number;

    private FitMode(int i) {
        this.number = (byte) i;
    }
}
