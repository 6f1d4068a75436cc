package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.State

/**
 * Implementors must also be LongValueHolder, or every read and write throws ClassCastException.
 */
interface LongValueState : State<Long>, ValueSetter<Long> {
    // Reads and writes go through the long-valued holder implementation.
    override var value: Long
        get() = (this as LongValueHolder).getLong()
        set(value) = (this as LongValueHolder).setLong(value)
}
