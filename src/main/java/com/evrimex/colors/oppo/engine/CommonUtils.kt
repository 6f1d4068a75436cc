/*
 * Gives Java callers static forms of Kotlin standard-library and library operations, most of them
 * one-to-one forwards. The two suspend helpers keep Kotlin suspend lambdas in fields and invoke
 * them as plain functions with the caller's Continuation appended. The caller therefore gets back
 * either the result or the coroutine-suspended marker, and resumption goes through that
 * Continuation.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Standard-library and library helpers the decompiled callers reach through one holder: Intrinsics.areEqual,
 * Collection.toArray, lerp, roundToInt/roundToLong, Throwable.stackTraceToString, Closeable's closeFinally
 * (close, the close failure added as suppressed to the one in flight), a packed pair of floats (x in the
 * high 32 bits), Log.w, dagger.hilt.EntryPoints.get, and the suspend calls awaitAll / Flow.collect in
 * the form that passes the continuation itself.
 */
@Suppress("UNCHECKED_CAST")
object CommonUtils {
    /**
     * Each lambda is built once and reused. The casts in awaitAll and collectFlow rely on a
     * suspend lambda also being a plain function with one extra parameter, the continuation, last.
     */
    private val AWAIT_ALL: suspend (Collection<Deferred<Any?>>) -> List<Any?> = { it.awaitAll() }
    private val COLLECT: suspend (Flow<Any?>, FlowCollector<Any?>) -> Unit = { flow, collector -> flow.collect(collector) }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> = CollectionArrays.toArray(collection)

    @JvmStatic
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> = CollectionArrays.toArray(collection, array)

    /**
     * Unclamped linear interpolation: lerp(10, 20, 0.25) = 0.75*10 + 0.25*20 = 12.5. Fractions
     * outside 0 to 1 extrapolate.
     */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

    /**
     * Ties round toward positive infinity (2.5 gives 3, -2.5 gives -2). NaN throws
     * IllegalArgumentException, and out-of-range values clamp to the Int limits.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()

    @JvmStatic
    fun roundToLong(value: Float): Long = value.roundToLong()

    @JvmStatic
    fun stackTraceToString(throwable: Throwable): String = throwable.stackTraceToString()

    /**
     * A null closeable is ignored. With no cause, a close failure propagates. With a cause already
     * in flight, the close failure is attached to it as suppressed, so the original exception is
     * the one that surfaces.
     */
    @JvmStatic
    fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        when {
            closeable == null -> Unit
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /**
     * packFloats(1f, 2f) puts 1f's bits 0x3F800000 in the high word and 2f's bits 0x40000000 in
     * the low word, giving 0x3F80000040000000. The mask stops a negative second float from
     * sign-extending over the high word.
     */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    @JvmStatic
    fun logWarning(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    @JvmStatic
    fun <T> castTo(component: Any, entryPoint: Class<T>): T = dagger.hilt.EntryPoints.get(component, entryPoint)

    /**
     * The result is the awaited list, or the suspended marker if any deferred is still running.
     */
    @JvmStatic
    fun awaitAll(deferreds: Collection<*>, continuation: Continuation<*>): Any? =
        (AWAIT_ALL as Function2<Any?, Any?, Any?>).invoke(deferreds, continuation)

    @JvmStatic
    fun collectFlow(flow: Flow<*>, collector: Any?, continuation: Continuation<*>): Any? =
        (COLLECT as Function3<Any?, Any?, Any?, Any?>).invoke(flow, collector, continuation)
}
