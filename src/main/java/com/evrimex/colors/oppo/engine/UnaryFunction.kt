package com.evrimex.colors.oppo.engine

/**
 * Single-argument function that is also a ResultHolder4 of its result.
 */
interface UnaryFunction<P1, R> : ResultHolder4<R> {

    operator fun invoke(p1: P1): R
}
