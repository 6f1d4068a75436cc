/*
 * Three variance kinds, each with the keyword that toString returns and a flag that is false only
 * for IN_VARIANCE.
 */
package com.evrimex.colors.oppo.engine;

public enum Variance2 {
    INVARIANT("", true),
    IN_VARIANCE("in", false),
    OUT_VARIANCE("out", true);

    public final String text;
    public final boolean reified;

    Variance2(String str, boolean z) {
        this.text = str;
        this.reified = z;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
