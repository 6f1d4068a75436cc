/*
 * A callback that receives a Color, copies the text type with it, copies the layer with that type,
 * and passes the new layer to onLayerChanged.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color

import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayer

class TextLayerUpdater2(
    val onLayerChanged: UnaryFunction<Any?, Any?>,
    val layer: UiMarkupLayer,
    val textType: LayerType.Text,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The argument must be a Color, and it fills copy's first positional parameter.
        val text = textType.copy(value as Color)
        val updated = layer.copy(type = text)
        onLayerChanged.invoke(updated)
        return UnitValue.instance
    }
}
