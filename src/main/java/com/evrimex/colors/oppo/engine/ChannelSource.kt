/*
 * Combines Renderable and CaptureSessionWrapper, adding read-only stream, matrix, shader and
 * buffer.
 */
package com.evrimex.colors.oppo.engine

interface ChannelSource : Renderable, CaptureSessionWrapper {
    val stream: Boolean
    val matrix: Long
    val shader: kotlin.collections.Map<*, *>?
    val buffer: CaptureFrame?
}
