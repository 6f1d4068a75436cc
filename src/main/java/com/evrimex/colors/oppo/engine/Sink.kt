package com.evrimex.colors.oppo.engine

/**
 * accept takes Any? rather than T, so arguments are not type-checked.
 */
interface Sink<T> {
    fun accept(value: Any?)
}
