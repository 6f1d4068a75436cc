/*
 * Exposes an Int value backed by MutableIntState, so an implementer that is not a MutableIntState
 * throws ClassCastException on access.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.MutableIntState

interface IntegerValueSource : ValueHolder4<Int>, ValueSetter<Int> {
    override var value: Int
        get() = (this as MutableIntState).intValue
        set(value) {
            (this as MutableIntState).intValue = value
        }
}
