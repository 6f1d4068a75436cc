package com.evrimex.colors.oppo.engine

@MustBeDocumented
@Target()
@Retention(AnnotationRetention.RUNTIME)
annotation class MarkerAnnotation
