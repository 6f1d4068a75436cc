package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.MutableIntState as CounterState

interface IntegerValueSource : ValueHolder4<Int>, ValueSetter<Int> {
    /**
     * Implementers must also be CounterState, or both get and set throw ClassCastException.
     */
    override var value: Int
        get() = (this as CounterState).intValue
        set(value) {
            (this as CounterState).intValue = value
        }
}
