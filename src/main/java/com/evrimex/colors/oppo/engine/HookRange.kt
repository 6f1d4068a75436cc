/*
 * Single-method functional interface that attaches with a ConfigSource2 and an ArityContinuation.
 */
package com.evrimex.colors.oppo.engine

fun interface HookRange<T> {
    fun attach(config: ConfigSource2, continuation: ArityContinuation)
}
