/*
 * Marks classes with an annotation that is kept at runtime and included in documentation.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Tagged
