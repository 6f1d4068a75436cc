/*
 * Supplier that passes its stored Uri to its callback and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

public final class UriCallbackTask implements Supplier2 {
    public final byte mode;
    public final UnaryFunction callback;
    public final Uri uri;

    public UriCallbackTask(UnaryFunction callback, Uri uri, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.uri = uri;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Uri uri = this.uri;
        UnaryFunction unaryFunction = this.callback;
        // Both branches make the same call, so the mode does not change the outcome.
        switch (mode) {
            case 0:
                unaryFunction.invoke(uri);
                return unit;
            default:
                unaryFunction.invoke(uri);
                return unit;
        }
    }
}
