/*
 * Declares an empty interface whose companion object allows extension members to be declared on
 * Policy itself.
 */
package com.evrimex.colors.oppo.engine

interface Policy {
    companion object
}
