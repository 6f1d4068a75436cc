/*
 * reject never returns normally. @JvmStatic lets Java call it as UnhandledEvents.reject() without
 * going through the object's INSTANCE.
 */
package com.evrimex.colors.oppo.engine

/**
 * The else branch of a view model's `when` over its events: every event type has its own branch,
 * so reaching it is the compiler's NoWhenBranchMatchedException.
 */
object UnhandledEvents {
    @JvmStatic
    fun reject(): Nothing = throw NoWhenBranchMatchedException()
}
