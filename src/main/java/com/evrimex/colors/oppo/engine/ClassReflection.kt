/*
 * Maps a Java Class to its KClass through Reflection.getOrCreateKotlinClass. classOf and of are
 * plain aliases of kotlinClass, and the factory field is the object itself, exposed as a static
 * field for Java callers.
 */
package com.evrimex.colors.oppo.engine

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * The KClass of a Java class (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass), as the
 * view-model lookups and route registrations ask for it: `ClassReflection.factory.kotlinClass(X.class)`.
 */
object ClassReflection {
    @JvmField
    val factory: ClassReflection = this

    fun kotlinClass(javaClass: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(javaClass)

    fun classOf(javaClass: Class<*>): KClass<*> = kotlinClass(javaClass)

    fun of(javaClass: Class<*>): KClass<*> = kotlinClass(javaClass)
}
