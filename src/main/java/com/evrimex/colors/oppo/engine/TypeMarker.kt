package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

/**
 * Marker annotation for type declarations, retained at runtime.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeMarker
