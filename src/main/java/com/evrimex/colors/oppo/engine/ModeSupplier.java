/*
 * Defers reading one of three values from a LookaheadPassDelegate until invoke() is called. The
 * mode byte, fixed at construction, chooses which static accessor is used, so each call reads the
 * delegate's current state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.LookaheadPassDelegate;

public final class ModeSupplier implements Supplier2 {
    // Selects which accessor of the delegate invoke() returns
    public final byte mode;
    public final LookaheadPassDelegate delegate;

    public ModeSupplier(LookaheadPassDelegate lookaheadPassDelegate, byte b) {
        this.mode = b;
        this.delegate = lookaheadPassDelegate;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.mode;
        LookaheadPassDelegate lookaheadPassDelegate = this.delegate;
        switch (b) {
            case 0:
                return LookaheadPassDelegate.anamorphicCell(lookaheadPassDelegate);
            case 1:
                return LookaheadPassDelegate.anamorphicBinder(lookaheadPassDelegate);
            // Every mode other than 0 and 1, including negative bytes, reads anamorphicChannel.
            default:
                return LookaheadPassDelegate.anamorphicChannel(lookaheadPassDelegate);
        }
    }
}
