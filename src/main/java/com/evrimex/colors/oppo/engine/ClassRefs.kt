/*
 * Holds no state. Its four static fields all point at the ClassReflection object, and both methods
 * forward to ClassReflection.kotlinClass, so every name gives the same KClass lookup.
 */
package com.evrimex.colors.oppo.engine

/**
 * The same KClass lookup as ClassReflection under the other field names its callers read
 * (`ClassRefs.factory`, `.instance`, `.registry`, `.FACTORY`, `.INSTANCE`).
 */
object ClassRefs {
    @JvmField
    val factory: ClassReflection = ClassReflection

    @JvmField
    val instance: ClassReflection = ClassReflection

    @JvmField
    val registry: ClassReflection = ClassReflection

    @JvmField
    val FACTORY: ClassReflection = ClassReflection

    fun kotlinClass(javaClass: Class<*>) = ClassReflection.kotlinClass(javaClass)

    fun classOf(javaClass: Class<*>) = ClassReflection.kotlinClass(javaClass)
}
