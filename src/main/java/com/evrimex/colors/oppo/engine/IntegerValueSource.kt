package com.evrimex.colors.oppo.engine

interface IntegerValueSource : ValueHolder4<Int>, ValueSetter<Int> {
    /**
     * Implementers must also be CounterState, or both get and set throw ClassCastException.
     */
    override var value: Int
        get() = (this as CounterState).count
        set(value) {
            (this as CounterState).count = value
        }
}
