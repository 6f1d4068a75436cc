/*
 * Takes a Float and calls the stored four-argument function with the current int of source,
 * putting the Float in place of one of the triple's three values: selector 0 replaces first, 1
 * replaces second, and any other selector replaces third. For example, selector 1 with triple (a,
 * b, c) and input 0.5 calls function(state, a, 0.5, c). Every branch returns Unit, and source must
 * be a MutableIntState or the cast throws.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableIntState;

public final class SwitchingFunction implements UnaryFunction {
    public final byte selector;
    public final Function4 function;
    public final Triple triple;
    public final IntegerValueSource source;

    public SwitchingFunction(Function4 function, Triple triple, IntegerValueSource source, byte selector) {
    	super();
        this.selector = selector;
        this.function = function;
        this.triple = triple;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        Float value = (Float) obj;
        switch (this.selector) {
            case 0:
                function.invoke(((MutableIntState) source).getValue(), value, triple.second, triple.third);
                return UnitValue.VALUE;
            case 1:
                function.invoke(((MutableIntState) source).getValue(), triple.first, value, triple.third);
                return UnitValue.VALUE;
            default:
                function.invoke(((MutableIntState) source).getValue(), triple.first, triple.second, value);
                return UnitValue.VALUE;
        }
    }
}
