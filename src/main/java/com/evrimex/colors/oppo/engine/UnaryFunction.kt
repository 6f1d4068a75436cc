package com.evrimex.colors.oppo.engine

/**
 * Single-argument function (a Kotlin function type, so it passes where Compose and Kotlin take one)
 * that is also a ResultHolder4 of its result.
 */
interface UnaryFunction<P1, R> : ResultHolder4<R>, (P1) -> R {

    override operator fun invoke(p1: P1): R
}
