/*
 * Receives render callbacks with operation, params and phase, or image alone.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.gl.RenderParams

interface RenderListener3 {
    fun onRender(image: Any?, operation: RenderOperation, params: RenderParams, phase: Int)
    fun onRenderArray(image: Any?)
}
