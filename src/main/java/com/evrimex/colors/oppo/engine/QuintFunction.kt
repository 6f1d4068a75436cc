/*
 * Five-argument callable extending Function, whose invoke takes and returns untyped values.
 */
package com.evrimex.colors.oppo.engine

interface QuintFunction<P1, P2, P3, P4, P5, R> : Function<R> {

    fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any?
}
