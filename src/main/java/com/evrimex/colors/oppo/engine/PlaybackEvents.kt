/*
 * Declares a single-method functional listener that receives a changed index.
 */
package com.evrimex.colors.oppo.engine

interface PlaybackEvents {
    fun interface PlaybackListener {
        fun onChanged(index: Int)
    }
}
