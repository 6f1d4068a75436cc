/*
 * Three-argument gesture callback whose arguments and result are untyped Any?.
 */
package com.evrimex.colors.oppo.engine

interface GestureHandler<P1, P2, P3, R> : ResultHolder4<R> {
    fun onGesture(p1: Any?, p2: Any?, p3: Any?): Any?
}
