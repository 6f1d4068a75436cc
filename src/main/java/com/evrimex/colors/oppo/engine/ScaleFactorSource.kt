/*
 * Coroutine context element exposing a Float scaleFactor; implementers supply the key.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

interface ScaleFactorSource : CoroutineContext.Element {
    val scaleFactor: Float
}
