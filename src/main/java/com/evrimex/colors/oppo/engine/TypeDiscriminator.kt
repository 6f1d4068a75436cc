/*
 * Tags a class at runtime with a discriminator string, readable through reflection.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeDiscriminator(val discriminator: String)
