package com.evrimex.colors.oppo.engine

/**
 * Declares no members. R only parameterizes the type.
 */
interface ResultHolder2<R>
