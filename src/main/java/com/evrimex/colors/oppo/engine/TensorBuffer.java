/*
 * Holds three hash maps exactly as the constructor receives them; the references are final, but
 * the maps themselves stay mutable and shared with the caller.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class TensorBuffer {
    public final HashMap primary;
    public final HashMap secondary;
    public final HashMap tertiary;

    public TensorBuffer(HashMap primary, HashMap secondary, HashMap tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
