/*
 * Forwards a boolean to the pointer interop filter's disallow-intercept setting when a filter is
 * set, and returns Unit either way.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.PointerInteropFilter;

public final class DisallowInterceptCallback implements UnaryFunction {
    public PointerInteropFilter filter;

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean bool = (boolean) obj;
        PointerInteropFilter pif = this.filter;
        if (pif != null) {
            pif.setDisallowIntercept$ui(bool);
        }
        return UnitValue.INSTANCE;
    }
}
