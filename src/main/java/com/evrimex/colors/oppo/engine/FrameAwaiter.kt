/*
 * Suspends the caller until the frame source delivers its next frame.
 */
package com.evrimex.colors.oppo.engine

suspend fun FrameSource.awaitFrame() {
    awaitNextFrame()
}
