/*
 * Declares a property annotation carrying one integer, readable by reflection at runtime.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class NumberAnnotation(val number: Int)
