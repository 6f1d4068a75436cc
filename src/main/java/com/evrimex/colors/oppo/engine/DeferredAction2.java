package com.evrimex.colors.oppo.engine;

/**
 * Deferred callback: invoking it calls onConfirm on the stored ExportCallback2 when mode is 0 and
 * onCancel for any other mode, then returns the unit value.
 */
public final class DeferredAction2 implements Supplier2 {

    public final byte mode;
    public final ExportCallback2 callback;

    public DeferredAction2(ExportCallback2 callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        ExportCallback2 callback = this.callback;

        switch (this.mode) {
            case 0:
                callback.onConfirm();
                return unit;

            default:
                callback.onCancel();
                return unit;
        }
    }
}
