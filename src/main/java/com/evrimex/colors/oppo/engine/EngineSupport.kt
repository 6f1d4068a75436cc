package com.evrimex.colors.oppo.engine

import androidx.media3.common.util.BackgroundExecutor
import java.util.concurrent.Executor

/**
 * Small helpers EngineUtils calls: read-only lists of one or of all given elements, and the shared
 * background executor.
 */
object EngineSupport {
    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> listOfSingle(element: T): List<T> = listOf(element)

    /** A read-only list of the elements of [elements], in order. */
    @JvmStatic
    fun <T> listOfAll(elements: Array<out T>): List<T> = elements.toList()

    /** The shared background executor (media3's BackgroundExecutor). */
    @JvmStatic
    fun backgroundExecutor(): Executor = BackgroundExecutor.get()
}
