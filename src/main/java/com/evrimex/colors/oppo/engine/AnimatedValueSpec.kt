/*
 * Extends the attenuation mapping and the bindable source for one T/V pair; its Binder listens and
 * also takes two arguments.
 */
package com.evrimex.colors.oppo.engine

interface AnimatedValueSpec<T, V> : AttenuateMapping<T, V>, BindableSource<V> {
    fun binder(): AnimatedValueSpec.Binder<T, V>

    fun bindValue(a: Any, b: Any)

    interface Binder<T, V> : BindableSource.Listener<V>, BinaryLambda<T, V, Unit>
}
