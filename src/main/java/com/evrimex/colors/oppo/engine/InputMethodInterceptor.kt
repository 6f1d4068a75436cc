package com.evrimex.colors.oppo.engine

/**
 * Has a single suspending hook, and its result is untyped (Any?).
 */
interface InputMethodInterceptor {

    /**
     * Callback when the input method is started.
     */
    suspend fun interceptStartInputMethod(
        session: InputMethodSession,
        params: InputMethodParams
    ): Any?
}
