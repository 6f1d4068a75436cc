package com.evrimex.colors.oppo.engine

/**
 * A four-argument function with untyped arguments and result (item content of lazy lists: scope, index, composer, changed).
 */
typealias QuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>
