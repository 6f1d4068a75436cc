/*
 * Declares a generic coroutine context element; no member uses S.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext

interface SpectralStateHolder<S> : CoroutineContext.Element
