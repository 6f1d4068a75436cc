package com.evrimex.colors.oppo.engine

/**
 * Runtime retention keeps names readable through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target()
annotation class NamedLookup(
    val names: Array<String>
)
