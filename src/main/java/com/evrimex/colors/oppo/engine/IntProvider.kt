/*
 * Single-method Int provider that can be called as provider() or implemented with a lambda.
 */
package com.evrimex.colors.oppo.engine

fun interface IntProvider {
    operator fun invoke(): Int
}
