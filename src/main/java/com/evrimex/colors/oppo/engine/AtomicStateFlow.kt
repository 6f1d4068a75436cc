package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view models' mutable state flow, updated in compare-and-set loops (`value`, `compareAndSet`).
 */
typealias AtomicStateFlow<T> = MutableStateFlow<T>
