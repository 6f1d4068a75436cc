package com.evrimex.colors.oppo.engine

/**
 * An empty target list leaves no declaration kind it may annotate.
 */
@Target()
@Retention(
    AnnotationRetention.RUNTIME
)
annotation class InternalMarkerAnnotation
