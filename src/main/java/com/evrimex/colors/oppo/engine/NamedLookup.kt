/*
 * Declares a runtime-retained annotation that carries an array of names.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target()
annotation class NamedLookup(
    val names: Array<String>
)
