package com.evrimex.colors.oppo.engine

/**
 * Throw helpers under the names their callers use; each throws the exception its message shows
 * (a failed check: IllegalStateException, a bad argument: IllegalArgumentException, an exhausted
 * when: NoWhenBranchMatchedException). None returns.
 */
object ErrorHelper {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** The message is the prefix followed by the value. */
    @JvmStatic
    fun failWithValue(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A failed argument check ("More than one effects has targets …"). */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /** Kotlin's KotlinNothingValueException, which a value of type Nothing raises when reached. */
    @JvmStatic
    fun throwNothingValue(): Nothing {
        // The class is internal to Kotlin code but public in the stdlib's bytecode.
        throw Class.forName("kotlin.KotlinNothingValueException").getDeclaredConstructor().newInstance()
            as RuntimeException
    }
}
