/*
 * Answers a boolean about a ScrollAnchor on each call. Kind 0 asks whether the current value is
 * still below the current maximum, and any other kind asks whether the value is above zero.
 */
package com.evrimex.colors.oppo.engine;

public final class RangeComparisonSupplier implements Supplier2 {
    public final byte kind;
    public final ScrollAnchor anchor;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return anchor.value.current() < anchor.max.current();
            default:
                return anchor.value.current() > 0.0f;
        }
    }

    public RangeComparisonSupplier(ScrollAnchor scrollAnchor, byte b) {
        this.kind = b;
        this.anchor = scrollAnchor;
    }
}
