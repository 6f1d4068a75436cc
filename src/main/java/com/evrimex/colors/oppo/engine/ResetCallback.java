/*
 * Provides a no-argument callback that clears the holder's value, then calls the callback with
 * null and false when one is set, and returns Unit. Every variant value, including unlisted ones,
 * runs these same steps.
 */
package com.evrimex.colors.oppo.engine;

public final class ResetCallback implements Supplier2 {
    public final BinaryLambda callback;
    public final ValueSetter holder;
    /**
     * Selects a case in invoke, though every case behaves the same.
     */
    public final byte variant;

    public ResetCallback(BinaryLambda callback, ValueSetter holder, byte variant) {
        this.variant = variant;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Clearing comes before notifying, so the callback sees the holder already set to
                // null.
                this.holder.setValue(null);
                if (this.callback != null) {
                    this.callback.invoke(null, false);
                }
                return UnitValue.INSTANCE;
            case 1:
                this.holder.setValue(null);
                if (this.callback != null) {
                    this.callback.invoke(null, false);
                }
                return UnitValue.INSTANCE;
            case 2:
                this.holder.setValue(null);
                if (this.callback != null) {
                    this.callback.invoke(null, false);
                }
                return UnitValue.INSTANCE;
            default:
                this.holder.setValue(null);
                if (this.callback != null) {
                    this.callback.invoke(null, false);
                }
                return UnitValue.INSTANCE;
        }
    }
}
