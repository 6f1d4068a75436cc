/*
 * Marker annotation for classes, kept at runtime so reflection can detect it.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RuntimeTypeMarker
