/*
 * Throwing helpers for Java callers. fail returns Nothing, so code after it counts as unreachable.
 * checkState and check have identical bodies and throw an IllegalStateException with no message.
 */
package com.evrimex.colors.oppo.engine

/**
 * State checks (Kotlin's check / error): fail() throws IllegalStateException with the message the
 * coroutine state machines pass ("call to 'resume' before 'invoke' with coroutine"); checkState and
 * check throw it when the condition does not hold.
 */
object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun check(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }
}
