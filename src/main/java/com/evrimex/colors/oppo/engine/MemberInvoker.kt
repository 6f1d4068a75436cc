/*
 * Wraps a reflected Member with its return and parameter types and a bound flag; call takes an
 * argument array and declares the reflection exceptions.
 */
package com.evrimex.colors.oppo.engine

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

public interface MemberInvoker<M : Member> {

    public val member: M

    public val returnType: Type

    public fun parameterTypes(): List<Type>

    public fun isBound(): Boolean

    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    public fun call(args: Array<Any?>): Any?
}
