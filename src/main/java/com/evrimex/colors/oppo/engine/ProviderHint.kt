package com.evrimex.colors.oppo.engine

import kotlin.reflect.KClass
import kotlin.annotation.Target
import kotlinx.serialization.KSerializer

/**
 * Runtime retention lets reflection read this. The with value defaults to KSerializer.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class ProviderHint(
    val with: KClass<*> = KSerializer::class,
)
