package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda held outside composition: ComposableLambdaImpl(key, tracked, block). */
typealias ComposableLambdaHolder = ComposableLambda

/** composableLambdaInstance(key, tracked, block), the constructor call of ComposableLambdaImpl. */
fun ComposableLambdaHolder(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
