/*
 * Base holder pairing a binder, a lookup table and a float state that starts as NaN.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseStateHolder {
    public StateBinder binder;
    public final FloatHolder state = new FloatHolder();
    public final LookupTable lookup = new LookupTable();

    public BaseStateHolder() {
        state.value = Float.NaN;
    }
}
