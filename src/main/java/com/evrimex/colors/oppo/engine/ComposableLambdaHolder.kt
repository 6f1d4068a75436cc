package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** composableLambdaInstance(key, tracked, block), the constructor call of ComposableLambdaImpl. */
fun ComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
