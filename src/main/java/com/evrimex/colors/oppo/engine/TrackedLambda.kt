package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda instance made outside composition, as the lazy-list item contents and
 * canvas blocks of the engine's Kotlin make it: `TrackedLambda(key, tracked, block)` is Compose's
 * composableLambdaInstance(key, tracked, block). (The Java callers make ComposableLambdaImpl.)
 */
fun TrackedLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
