/*
 * Declares a provider whose array filter holds a reference back to a provider.
 */
package com.evrimex.colors.oppo.engine

/**
 * The provider and its filter's holder refer to each other through the filter and arrayFilter
 * properties.
 */
internal interface ArrayProvider<V> : ReflectiveFunction<V> {
    val arrayFilter: ArrayFilter<V>

    interface ArrayFilter<V> :
        FilterHolder<V>,
        FunctionSymbol<V>

    interface FilterHolder<V> {
        val filter: ArrayProvider<V>
    }
}
