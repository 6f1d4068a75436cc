/*
 * Under a lock, turns an Interrupted anamorphicBinder back to Unchanged, then restarts
 * anamorphicArray at 0 and targets 1, always ending with attenuateDetector.anamorphic().
 */
package com.evrimex.colors.oppo.engine

internal class AttenuationCoroutine3(private val attenuateDetector: AttenuationGuard, private val attenuateEngine: LayerState) {

    suspend fun run() {
        // Other code that locks the same object cannot interleave with this check and set.
        synchronized(attenuateDetector.anamorphic) {
            if (attenuateEngine.anamorphicBinder == ItemState.Interrupted) {
                attenuateEngine.anamorphicBinder = ItemState.Unchanged
            }
        }
        try {
            // Reset to 0, then animate to 1, passing on the value read before the reset
            val newOpacity = attenuateEngine.anamorphicArray.anamorphicBuffer()
            attenuateEngine.anamorphicArray.anamorphicChannel(0f)
            attenuateEngine.anamorphicArray.anamorphic(1f, attenuateEngine.anamorphic, newOpacity)
        } finally {
            // Runs even if any anamorphicArray call above throws.
            attenuateDetector.anamorphic()
        }
    }
}
