/*
 * Declares an empty interface whose companion object can receive extension members.
 */
package com.evrimex.colors.oppo.engine

interface SpectralConfig {
    companion object
}
