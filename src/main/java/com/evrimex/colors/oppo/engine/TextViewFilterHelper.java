package com.evrimex.colors.oppo.engine;

import android.text.InputFilter;
import android.widget.TextView;

/**
 * Passes the calls through to the wrapped helper for the TextView, and skips them while
 * {@link FilterGate} is not ready.
 */
public final class TextViewFilterHelper extends InputFilterSupport {
    public final TextViewFilterDelegate binder;

    public TextViewFilterHelper(final TextView textView) {
        this.binder = new TextViewFilterDelegate(textView);
    }

    @Override
    public final InputFilter[] applyFilters(final InputFilter[] array) {
        // When the gate is not ready, the same array comes back unchanged and the delegate is not
        // called.
        if (!FilterGate.isReady()) {
            return array;
        }
        return this.binder.applyFilters(array);
    }

    @Override
    public final void setFiltering(final boolean b) {
        if (!FilterGate.isReady()) {
            return;
        }
        this.binder.setFiltering(b);
    }

    @Override
    public final void setEnabled(final boolean b) {
        // Even when the gate is not ready, the flag is stored directly on the delegate so it is
        // not lost. The other two calls drop it instead.
        if (!FilterGate.isReady()) {
            this.binder.enabled = b;
            return;
        }
        this.binder.setEnabled(b);
    }
}
