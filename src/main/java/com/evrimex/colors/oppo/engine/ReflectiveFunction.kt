/*
 * Describes an invocable member through reflection: it can be called with positional or keyed
 * arguments, and it reports its signature and modifiers.
 */
package com.evrimex.colors.oppo.engine

import java.lang.reflect.InvocationTargetException
import java.util.Map

interface ReflectiveFunction<R> : AnnotatedItem {
    fun call(vararg args: Any?): Any?

    @Throws(
        CallableAccessException::class,
        CloneNotSupportedException::class,
        InstantiationException::class,
        InvocationTargetException::class,
    )
    /**
     * Takes its arguments as a map instead of by position, and the checked exceptions declared
     * above may surface from the call.
     */
    fun callBy(args: Map<*, *>): Any?
    fun getName(): String
    fun getParameters(): List<Any>
    fun getReturnType(): ClassLoaderRef
    fun getTypeParameters(): List<Any>
    fun getVisibility(): Visibility?
    fun isAbstract(): Boolean
    fun isFinal(): Boolean
    fun isOpen(): Boolean
    fun isSuspend(): Boolean
}
