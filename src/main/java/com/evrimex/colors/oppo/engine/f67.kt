package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.State

/**
 * A remembered, read-only state: the latest callback or value (rememberUpdatedState).
 */
typealias f67<T> = State<T>
