/*
 * Six-argument function type whose invoke takes and returns Any?, leaving P1 through P6 unchecked.
 */
package com.evrimex.colors.oppo.engine

interface SixArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R> {

    operator fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?
    ): Any?
}
