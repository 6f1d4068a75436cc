/*
 * Single-method interface that accepts one value of any type, so a lambda can implement it.
 */
package com.evrimex.colors.oppo.engine

fun interface ValueSink<T> {
    fun accept(value: Any?)
}
