/*
 * Suspending processor contract, built by a Factory from data, options and context.
 */
package com.evrimex.colors.oppo.engine

interface FrameProcessor {
    interface Factory<T> {
        fun create(data: T, options: RequestOptions, callback: LoadContext): FrameProcessor
    }

    suspend fun process(): Any?
}
