/*
 * Marker annotation for classes and types, kept at runtime.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeQualifier
