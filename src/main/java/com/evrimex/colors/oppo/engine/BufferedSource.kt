package com.evrimex.colors.oppo.engine

interface BufferedSource<T> : Awaitable<T> {
    /**
     * Every parameter has a default, so buffer() alone is valid.
     */
    fun buffer(
        stamp: ExecutionContext = FactorDefaults.empty,
        capacity: Int = -3,
        onBufferOverflow: OverflowPolicy = OverflowPolicy.SUSPEND
    ): Awaitable<T>
}
