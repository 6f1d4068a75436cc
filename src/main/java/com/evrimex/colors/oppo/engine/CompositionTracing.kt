/*
 * Reports whether a Compose composition trace is running. The getter calls isTraceInProgress
 * afresh on each read instead of caching a value.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.isTraceInProgress

/**
 * The trace check the Compose compiler puts at the start of a composable body
 * (`isTraceInProgress()`), read by the Kotlin lambdas as `val traceMarker = CompositionTracing.MARKER`
 * and never used further.
 */
object CompositionTracing {
    @JvmStatic
    val MARKER: Boolean
        get() = isTraceInProgress()
}
