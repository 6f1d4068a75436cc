/*
 * Joins a value provider and bindable source; its Binder also extends UnaryFunction from V to
 * UnitValue.
 */
package com.evrimex.colors.oppo.engine

interface ValueBinder<V> : ValueProvider3<V>, BindableSource<V> {
    fun binder(): Binder<V>

    interface Binder<V> : BindableSource.Binder<V>, UnaryFunction<V, UnitValue>
}
