/*
 * Declares a mapping that is both an array provider and a unary function, with a receiver-based
 * get.
 */
package com.evrimex.colors.oppo.engine

internal interface ReceiverMapping<T, V> : ArrayProvider<V>, UnaryFunction<T, V> {
    fun array(): Inner<T, V>

    fun get(receiver: Any?): Any?

    interface Inner<T, V> : ArrayProvider.Inner<V>, UnaryFunction<T, V>
}
