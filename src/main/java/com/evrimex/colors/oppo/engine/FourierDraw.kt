/*
 * Acts as a two-argument callback with three modes, chosen by constructor. Kind 0 draws a generic
 * outline with a corner radius taken from the second argument. It draws the outline either
 * directly as a path or by recording an OutlineLayerDraw into a GraphicsLayer at layerOffset.
 * Kinds 1 and 2 compose ItemSelector or ControlPanel from the stored arguments, with the first
 * argument as the Composer. Each branch dereferences only the fields its own constructor set, so
 * changing kind after construction leads to null dereferences.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import renrevik.ui.image.colors.professional.components.widgets.ItemSelector
import renrevik.ui.image.tyndall.ui.ControlPanel

class FourierDraw : pd0<Any?, Any?, Any> {
    var kind: Int = 0

    var action: zc0<*>? = null
    var packedValue: Long = 0L
    var outline: Outline.Generic? = null
    var brush: gammaProcessor? = null
    var layerOffset: LayerOffset? = null
    var path: Path? = null
    var items: List<*>? = null
    var callback: bd0<*, *>? = null
    var modifier: Modifier? = null
    var secondaryAction: zc0<*>? = null
    var tertiaryAction: zc0<*>? = null

    constructor(owner: OutlineDrawNode,
                outline: Outline.Generic,
                brush: gammaProcessor,
                action: zc0<*>,
                layerOffset: LayerOffset,
                packedValue: Long,
                path: Path) : super() {
        this.kind = 0
        this.outline = outline
        this.brush = brush
        this.action = action
        this.layerOffset = layerOffset
        this.packedValue = packedValue
        this.path = path
    }

    constructor(action: zc0<*>,
                packedValue: Long,
                secondaryAction: zc0<*>,
                callback: bd0<*, *>,
                tertiaryAction: zc0<*>,
                modifier: Modifier,
                flags: Int) : super() {
        this.kind = 2
        this.action = action
        this.packedValue = packedValue
        this.secondaryAction = secondaryAction
        this.callback = callback
        this.tertiaryAction = tertiaryAction
        this.modifier = modifier
    }

    constructor(items: List<*>,
                callback: bd0<*, *>,
                modifier: Modifier,
                action: zc0<*>,
                secondaryAction: zc0<*>,
                packedValue: Long,
                flags: Int) : super() {
        this.kind = 1
        this.items = items
        this.callback = callback
        this.modifier = modifier
        this.action = action
        this.secondaryAction = secondaryAction
        this.packedValue = packedValue
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        if (this.kind == 0) {
            val drawScope = p1 as DrawScope
            val floatValue = p2 as Float
            var cornerRadius = 0.0f
            // A negative request is clamped to 0 and rounded up, then capped at half of Size's
            // result, also rounded up. For example, 7.2 with 40 gives min(8, 20) = 8.
            val min = Math.min(
                Math.ceil((if (floatValue < 0.0f) 0.0f else floatValue).toDouble()).toFloat(),
                Math.ceil((Size.anamorphicBlock(drawScope.size) / 2.0f).toDouble()).toFloat()
            )
            // A negative min leaves cornerRadius at 0.
            if (!(min < 0.0f)) {
                cornerRadius = min
            }

            // A radius wider than the shape is drawn directly instead of through a layer
            if (cornerRadius * 2.0f > Size.anamorphicBlock(drawScope.size)) {
                // This branch ignores the layer, its offset and the radius; it happens when ceil
                // rounds a half up, for example 41 gives a cap of 21 and 42 > 41.
                drawScope.drawPath(outline!!.path, brush!!)
            } else {
                val layer = action!!.invoke() as GraphicsLayer
                val layerImpl = layer.anamorphic
                // The strategy is written only when it differs, which avoids setting it again on
                // every draw.
                if (layerImpl.compositingStrategy != 1) {
                    layerImpl.compositingStrategy = 1
                }

                val offset = layerOffset!!
                val x = offset.x
                val y = offset.y

                val transform = drawScope.drawContext.transform
                // Translating before recording places the layer at layerOffset; the finally block
                // undoes it so later drawing is not shifted, even if recording throws.
                transform.translate(x, y)

                try {
                    // packedValue goes to record as its second argument, and the recorded block
                    // gets the offset, outline, brush, computed radius and path.
                    drawScope.record(layer, packedValue, OutlineLayerDraw(offset, outline!!, brush!!, cornerRadius, path!!))
                    v60.anamorphicDetector(drawScope, layer)
                } finally {
                    drawScope.drawContext.transform.translate(-x, -y)
                }
            }
            return cg8.anamorphic
        } else if (this.kind == 1) {
            // Both composable branches ignore the second argument and use only the Composer.
            val composer = p1 as Composer
            // The changed flags come from x70.anamorphicScalar with a fixed constant, not from the
            // caller.
            val changedFlags = x70.anamorphicScalar(196993)
            ItemSelector.ItemSelector(items!!, callback!!, modifier!!, action!!, secondaryAction!!, packedValue, composer, changedFlags)
            return cg8.anamorphic
        } else {
            val composer = p1 as Composer
            val changedFlags = x70.anamorphicScalar(24967)
            ControlPanel.ControlPanel(action!!, packedValue, secondaryAction!!, callback!!, tertiaryAction!!, modifier!!, composer, changedFlags)
            return cg8.anamorphic
        }
    }
}
