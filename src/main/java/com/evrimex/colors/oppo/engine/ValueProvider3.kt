/*
 * Merges ArrayProvider and Supplier2 into one interface, with a matching nested Variant.
 */
package com.evrimex.colors.oppo.engine

interface ValueProvider3<V> : ArrayProvider<V>, Supplier2<V> {

    fun arrayProvider(): Variant<V>

    fun get(): V

    interface Variant<V> : ArrayProvider.ArrayVariant<V>, Supplier2<V>
}
