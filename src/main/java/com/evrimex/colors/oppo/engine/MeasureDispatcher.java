/*
 * Picks one of three static MeasurePassDelegate calls by a byte tag fixed at construction, so one
 * Supplier2 type can stand for several no-argument callbacks over the same delegate.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.MeasurePassDelegate;

public final class MeasureDispatcher implements Supplier2 {
    public final byte variant;
    public final MeasurePassDelegate delegate;

    public MeasureDispatcher(MeasurePassDelegate measurePassDelegate, byte b) {
        this.variant = b;
        this.delegate = measurePassDelegate;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MeasurePassDelegate.anamorphicCodec(this.delegate);
            case 1:
                return MeasurePassDelegate.anamorphicChannel(this.delegate);
            // Every tag other than 0 and 1 falls through to anamorphicCell.
            default:
                return MeasurePassDelegate.anamorphicCell(this.delegate);
        }
    }
}
