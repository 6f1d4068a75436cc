/*
 * A documented, runtime-visible annotation for classes that takes no arguments.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MarkerAnnotation
