/*
 * Supplier that reports, as a boxed Boolean, whether the held target's orientation is the
 * ScrollAxis.Vertical constant.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Tells whether the held target is laid out vertically.
 */
public final class VerticalOrientationCheck implements Supplier2 {
    public final byte variant;
    public final Holder3 target;

    public VerticalOrientationCheck(Holder3 target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                break;
            default:
                break;
        }
        // The orientation field is read again on every invoke, so the answer follows later changes
        // to the target.
        return this.target.orientation == ScrollAxis.Vertical;
    }
}
