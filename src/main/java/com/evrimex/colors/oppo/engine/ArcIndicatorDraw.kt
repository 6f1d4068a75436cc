/*
 * Provides a one-argument callback with two modes, picked by the constructor used. Kind 0 reads an
 * Animatable, runs its value and packedValue through vs1.anamorphicBinder into the controller,
 * then fires the controller's change callback. Kind 1 draws onto a DrawScope a faint full circle
 * and a 110-degree arc in packedValue's color, rotated by the rotation state's current value. Only
 * the fields set by the chosen constructor are non-null, so invoke relies on kind matching them.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ArcIndicatorDraw : bd0<Any?, Any> {
    var kind: Int = 0

    var controller: PreviewController? = null
    var packedValue: Long = 0L
    var rotation: State<*>? = null

    constructor(packedValue: Long, rotation: State<*>) : super() {
        this.kind = 1
        this.packedValue = packedValue
        this.rotation = rotation
    }

    constructor(controller: PreviewController, packedValue: Long) : super() {
        this.kind = 0
        this.controller = controller
        this.packedValue = packedValue
    }

    override fun invoke(p1: Any?): Any {
        if (this.kind == 0) {
            // The new value is stored before onValueChanged runs, so listeners see it.
            controller!!.updateValue(vs1.anamorphicBinder(((p1 as Animatable<Float, AnimationVector1D>).anamorphicBlock() as vs1).anamorphic, this.packedValue))
            controller!!.onValueChanged.invoke()
            return cg8.anamorphic
        } else {
            val drawScope = p1 as DrawScope
            val minDimension: Float = drawScope.toPx(1.5f)
            val minSide: Float = Size.anamorphicBlock(drawScope.size) - minDimension
            // The high 32 bits of the packed size hold the width, so this centers a minSide square
            // horizontally; for example, width 120 and minSide 97 give 11.5.
            val offset = (java.lang.Float.intBitsToFloat((drawScope.size shr 32).toInt()) - minSide) / 2.0f

            drawScope.drawCircle(parabolicSynthesizer.anamorphicBinder(0.08f, this.packedValue), minSide / 2.0f, style = Stroke(width = minDimension))

            val rotationAngle: Float = ((this.rotation as State<*>).value as Number).toFloat()

            val center: Long = drawScope.center
            val drawContext = drawScope.drawContext
            val size: Long = drawContext.size

            drawContext.canvas.save()
            try {
                drawContext.transform.rotate(rotationAngle, center)
                // x and y both take offset, and sizeLong below repeats minSide in both halves, so
                // the arc's bounds are a square.
                val offsetLong = (java.lang.Float.floatToRawIntBits(offset).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(offset).toLong() and 0xFFFFFFFFL)

                val sizeLong = (java.lang.Float.floatToRawIntBits(minSide).toLong() and 0xFFFFFFFFL) or
                        (java.lang.Float.floatToRawIntBits(minSide).toLong() shl 32)

                // Compose measures angles clockwise from 3 o'clock, so starting at -90 begins at
                // the top and sweeps 110 degrees clockwise.
                drawScope.drawArc(this.packedValue, -90.0f, 110.0f, false, offsetLong, sizeLong,
                    style = Stroke(width = minDimension, cap = 1)
                )

                return cg8.anamorphic
            } finally {
                // This runs with the size captured before the rotation, even if drawing throws.
                fourierCell.anamorphicOffset(drawContext, size)
            }
        }
    }
}
