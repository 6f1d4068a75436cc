/*
 * Declares a memberless coroutine context element type; implementers must supply its key.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

interface sobelFactor : CoroutineContext.Element
