/*
 * A singleton dispatcher that forwards each decision and each dispatch to Dispatchers.IO. Code
 * using it behaves exactly as with Dispatchers.IO, and it can be reached under the names DEFAULT
 * and INSTANCE. Both names are this same object, so identity comparisons hold.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Dispatchers.IO as the callers read it: `withContext(BackgroundDispatcher)`, `BackgroundDispatcher.DEFAULT`
 * (the image loader's fetcher and decoder context, a local named `io`) and `BackgroundDispatcher.INSTANCE`.
 * Every block it is handed runs on the IO pool.
 */
object BackgroundDispatcher : CoroutineDispatcher() {
    @JvmField
    val DEFAULT: BackgroundDispatcher = this

    val INSTANCE: BackgroundDispatcher
        get() = this

    /**
     * Forwarding this as well as dispatch keeps the decision of when to switch threads identical
     * to Dispatchers.IO's.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    /**
     * This reports the name of the dispatcher it forwards to, so logs and coroutine debug names
     * read as Dispatchers.IO.
     */
    override fun toString(): String = "Dispatchers.IO"
}
