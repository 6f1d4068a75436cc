/*
 * Joins Renderable and CaptureSessionBase and exposes irradianceBlock.anamorphic through its
 * companion.
 */
package com.evrimex.colors.oppo.engine

interface irradianceBuffer : Renderable, CaptureSessionBase {
    companion object {
        val Companion = irradianceBlock.anamorphic
    }
}
