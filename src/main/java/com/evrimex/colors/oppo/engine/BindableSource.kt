/*
 * Extends ArrayProvider with binder(), returning its nested Binder type.
 */
package com.evrimex.colors.oppo.engine

interface BindableSource<V> : ArrayProvider<V> {
    fun binder(): Binder<V>
    interface Binder<T> : ArrayProvider.Binder<T>, FunctionSymbol<Unit>
}
