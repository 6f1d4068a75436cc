package com.evrimex.colors.oppo.engine

/** A function of four arguments. */
interface ColorLambda<P1, P2, P3, P4, R> : Function<R> {
    /**
     * Arguments and result are untyped, so callers cast to P1..P4 and R themselves.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
}
