package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.MutableState

/**
 * A remembered state the pointer handlers read and write (`internalPoints.value = ...`).
 */
typealias az3<T> = MutableState<T>
