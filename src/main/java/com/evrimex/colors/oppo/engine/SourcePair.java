/*
 * Bundles a latest-value holder with a text input source, both fixed once at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class SourcePair {
    public final LatestValueHolder latest;
    public final TextInputSource input;

    public SourcePair(LatestValueHolder latest2, TextInputSource input2) {
        this.latest = latest2;
        this.input = input2;
    }
}
