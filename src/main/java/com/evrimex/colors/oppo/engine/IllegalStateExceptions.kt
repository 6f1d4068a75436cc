/*
 * Groups throwing helpers under several names. Each returns Nothing, so a call never returns and
 * Kotlin treats the code after it as unreachable.
 */
package com.evrimex.colors.oppo.engine

/**
 * R8's outlines of `throw new IllegalStateException(...)`: each caller returns a dummy value after
 * the call, on a path its state check marks as impossible (an iterator read before next(), a reader
 * in an unknown state, a failed EGL surface creation, System.exit returning).
 */
object IllegalStateExceptions {
    @JvmStatic fun raise(): Nothing = throw IllegalStateException()
    /**
     * message.toString() turns a null message into the text "null", while reportError passes null
     * on as the exception's message.
     */
    @JvmStatic fun raise(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun anamorphic(): Nothing = throw IllegalStateException()
    @JvmStatic fun throwIllegalState(): Nothing = throw IllegalStateException()
    @JvmStatic fun unreachable(): Nothing = throw IllegalStateException()
    @JvmStatic fun unsupported(): Nothing = throw IllegalStateException()
    @JvmStatic fun reportError(message: String?): Nothing = throw IllegalStateException(message)
}
