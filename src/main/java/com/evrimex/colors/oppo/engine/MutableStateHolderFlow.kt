package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model's mutable UI state flow, swapped with `compareAndSet` and read through `value`.
 */
typealias MutableStateHolderFlow<T> = MutableStateFlow<T>
