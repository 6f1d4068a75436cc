/*
 * Exposes SharedInstanceHolder2.INSTANCE through the companion property value, set at companion
 * initialization.
 */
package com.evrimex.colors.oppo.engine

interface SharedConstants2 {

    companion object {
        val value: SharedInstanceHolder2 = SharedInstanceHolder2.INSTANCE
    }
}
