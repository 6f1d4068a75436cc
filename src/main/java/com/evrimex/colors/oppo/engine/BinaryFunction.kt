package com.evrimex.colors.oppo.engine

/**
 * A two-argument function with untyped arguments and result.
 */
typealias BinaryFunction = Function2<Any?, Any?, Any?>
