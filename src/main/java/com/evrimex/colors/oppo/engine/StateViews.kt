/*
 * Wraps a MutableStateFlow as a read-only StateFlow. Collectors of the view see every later write
 * to the original but cannot assign through it.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Read-only views of a view model's state: asReadOnly is kotlinx.coroutines' asStateFlow, the
 * public StateFlow over the private MutableStateFlow.
 */
object StateViews {
    @JvmStatic
    fun <T> asReadOnly(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()
}
