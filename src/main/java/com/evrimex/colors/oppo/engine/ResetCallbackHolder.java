/*
 * Holds one Supplier2 callback that reset() clears to null, so reads after a reset see null until
 * it is set again.
 */
package com.evrimex.colors.oppo.engine;

public final class ResetCallbackHolder extends ResettableBase {
    public Supplier2 callback;

    @Override // com.evrimex.colors.oppo.engine.ResettableBase
    public final void reset() {
        this.callback = null;
    }
}
