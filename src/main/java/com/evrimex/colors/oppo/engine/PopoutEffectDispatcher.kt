/*
 * Serves as one class behind several ChannelStateHolder callbacks, where the game byte picks the
 * branch. Each branch casts its argument to the type it expects. It then either draws the
 * staticNoise path or writes the value into one of the holder's states. Every branch returns Unit.
 * An argument of the wrong type throws ClassCastException at the cast.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Shared lambda body for the [ChannelStateHolder] callbacks; [game] selects which one runs.
 */
class PopoutEffectDispatcher(
    val scope: ChannelStateHolder,
    val game: Byte
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        // Bytes 0 through 5 each have a branch, and any other value, including a negative one,
        // goes to else and must receive a PackedValue.
        when (this.game) {
            0.toByte() -> {
                val drawScope = obj as DrawScope
                val path = this.scope.staticNoise.value
                // When staticNoise is null, nothing is drawn, not even the white background.
                if (path != null) {
                    // Black path on a white background
                    drawScope.drawRect(Color.White)
                    drawScope.drawPath(path, Color.Black)
                }
                return Unit
            }

            1.toByte() -> {
                val outlineOutlineQuality = obj as String
                this.scope.flickerContinuum.value = outlineOutlineQuality
                return Unit
            }

            2.toByte() -> {
                val anchorMode = obj as String
                this.scope.flickerEvaluator.value = anchorMode
                return Unit
            }

            3.toByte() -> {
                val f = obj as Float
                // The float branches, 3 and 5, go through update(), while the string and
                // PackedValue branches assign .value directly.
                this.scope.staticNoiseOOP.update(f)
                return Unit
            }

            4.toByte() -> {
                val alignmentMarginLeft = obj as String
                this.scope.staticNoiseCollector.value = alignmentMarginLeft
                return Unit
            }

            5.toByte() -> {
                val f2 = obj as Float
                this.scope.staticNoiseDegrade.update(f2)
                return Unit
            }

            else -> {
                val exifCameraInfo = obj as PackedValue
                this.scope.staticNoiseHDR.value = exifCameraInfo
                return Unit
            }
        }
    }
}
