/*
 * Binds an AndroidViewHolder to a no-argument Supplier2. invoke returns the result of one of two
 * static holder helpers, chosen by the kind byte: kind 0 uses anamorphicEngine, and every other
 * value uses anamorphicCell.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class HolderSupplier implements Supplier2 {
    /**
     * The kind byte is fixed at construction, so each instance always takes the same branch.
     */
    public final byte kind;
    public final AndroidViewHolder holder;

    public HolderSupplier(AndroidViewHolder androidViewHolder, byte kind) {
        this.kind = kind;
        this.holder = androidViewHolder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AndroidViewHolder androidViewHolder = this.holder;
        switch (kind) {
            case 0:
                return AndroidViewHolder.anamorphicEngine(androidViewHolder);
            default:
                return AndroidViewHolder.anamorphicCell(androidViewHolder);
        }
    }
}
