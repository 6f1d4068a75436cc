package com.evrimex.colors.oppo.engine

interface FunctionWithArity<R> : Callback2<R> {
    /**
     * The value is reported by the implementer, and nothing here checks it.
     */
    val arity: Int
}
