/*
 * Declares the operations a subclass supplies for adjusting input filters, all-caps and
 * single-line mode. It also holds a shared default composable lambda and a static settings slot.
 */
package com.evrimex.colors.oppo.engine;

import android.text.InputFilter;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class InputFilterSupport {
    public static final ComposableLambdaImpl defaultFilter = new ComposableLambdaImpl(-1234456266, false, new IndexedLambda((byte) 1));
    public static EffectSettings filters;

    public abstract InputFilter[] applyFilters(InputFilter[] currentFilters);

    public abstract void setAllCaps(boolean value);

    public abstract void setSingleLine(boolean singleLine);

}
