/*
 * Implements ValueCallback by casting each received value to String; a non-String value throws
 * ClassCastException, while null passes.
 */
package com.evrimex.colors.oppo.engine;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String text = (String) value;
    }
}
