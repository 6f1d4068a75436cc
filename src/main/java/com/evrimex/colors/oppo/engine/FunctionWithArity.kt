/*
 * Function type that also reports its number of parameters through arity.
 */
package com.evrimex.colors.oppo.engine

interface FunctionWithArity<R> : Function<R> {
    val arity: Int
}
