package com.evrimex.colors.oppo.engine

/**
 * Outlined throws: fail is check/error's IllegalStateException (the state machines' "call to 'resume'
 * before 'invoke' with coroutine"), failArgument require's IllegalArgumentException, failIndex an
 * IndexOutOfBoundsException with the described index.
 */
object ErrorThrower {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun failIndex(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
