package com.evrimex.colors.oppo.engine

import kotlin.annotation.Target

@MustBeDocumented
@Target()
@Retention(AnnotationRetention.RUNTIME)
annotation class MarkerAnnotation
