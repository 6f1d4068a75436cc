/*
 * Wraps platform AutofillValue objects in AndroidFillableData for text and toggle input, and keeps
 * shared static state: a composable lambda built when the class loads, plus caches filled on
 * demand. textValue builds a new wrapper on every call, while toggleValue keeps one wrapper per
 * boolean in static fields.
 */
package com.evrimex.colors.oppo.engine;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.autofill.AndroidFillableData;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AutofillValueFactory {
    /**
     * Built once during class initialisation, wrapping a DispatchLambda made with variant 8.
     */
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(-872116190, false, new DispatchLambda((byte) 8));

    public static AndroidFillableData toggleOn;
    public static AndroidFillableData toggleOff;
    public static CachedImage cachedImage;

    public static final AndroidFillableData textValue(CharSequence charSequence) {
        return new AndroidFillableData(AutofillValue.forText(FutureUtils.toText(charSequence)));
    }

    // Toggle values are created once and reused.
    public static final AndroidFillableData toggleValue(boolean z) {
        // Each state's wrapper is made on its first request, so calling only with true never
        // creates the false value.
        if (z) {
            AndroidFillableData on = toggleOn;
            if (on == null) {
                on = new AndroidFillableData(AutofillValue.forToggle(true));
                toggleOn = on;
            }
            return on;
        }
        AndroidFillableData off = toggleOff;
        if (off == null) {
            off = new AndroidFillableData(AutofillValue.forToggle(false));
            toggleOff = off;
        }
        return off;
    }

}
