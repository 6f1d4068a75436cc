/*
 * Supplies a Float on each call; being a fun interface, it can be implemented by a lambda.
 */
package com.evrimex.colors.oppo.engine

fun interface FloatSupplier {
    operator fun invoke(): Float
}
