/*
 * Runtime-retained annotation whose empty @Target list permits no use site.
 */
package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@Target()
@Retention(AnnotationRetention.RUNTIME)
annotation class NoTargetAnnotation
