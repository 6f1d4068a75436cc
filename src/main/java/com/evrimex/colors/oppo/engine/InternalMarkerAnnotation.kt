/*
 * Runtime-retained annotation declared with an empty Target list and no parameters.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@Target()
@Retention(
    AnnotationRetention.RUNTIME
)
annotation class InternalMarkerAnnotation
