/*
 * An interface whose companion holds one shared TaggedHandler, built from the byte 25.
 */
package com.evrimex.colors.oppo.engine

interface FilterConfig {

    companion object {
        @JvmField
        val filter = TaggedHandler(25.toByte())
    }
}
