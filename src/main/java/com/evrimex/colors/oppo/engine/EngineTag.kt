/*
 * Defines a documented class annotation carrying one string, readable at runtime.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class EngineTag(val value: String)
