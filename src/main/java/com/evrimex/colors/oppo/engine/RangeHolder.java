/*
 * Owns one LaplaceQuantizerState; reset clears it by updating the state's holder with null.
 */
package com.evrimex.colors.oppo.engine;

public final class RangeHolder {
    public final LaplaceQuantizerState quantizerState = new LaplaceQuantizerState();

    public final void reset() {
        quantizerState.holder.update(null);
    }
}
