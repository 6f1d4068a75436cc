/*
 * Declares a file-private contract for values that convert to an Instant.
 */
package com.evrimex.colors.oppo.engine

private interface InstantConvertible {
    fun toInstant(): Instant
}
