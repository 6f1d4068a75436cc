package com.evrimex.colors.oppo.engine

/**
 * A two-argument function with untyped arguments and result; suspend lambdas take their continuation as the second.
 */
typealias SuspendFunction = Function2<Any?, Any?, Any?>
