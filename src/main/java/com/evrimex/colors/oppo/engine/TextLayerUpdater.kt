/*
 * Callback that applies one edited value to a text markup layer and forwards a copied layer; kind
 * selects whether the value is new text, a font or a font size.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayer

internal class TextLayerUpdater(
    private val callback: UnaryFunction<Any?, Any?>,
    private val layer: UiMarkupLayer,
    private val text: LayerType.Text,
    private val kind: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Kind 0 casts to String, 1 to FontItem, any other kind to Float; a mismatched value
        // throws ClassCastException.
        when (kind.toInt()) {
            0 -> callback.invoke(layer.copy(type = text.copy(text = value as String)))
            1 -> {
                val font = value as FontItem
                // Picking either system-default font name stores a null font instead of the item.
                val clearFont = if (font.name == "基础/系统默认" || font.name == "系统默认") null else font
                callback.invoke(layer.copy(type = text.copy(font = clearFont)))
            }

            else -> callback.invoke(layer.copy(type = text.copy(fontSize = value as Float)))
        }
        // The callback's result is discarded; Unit is always returned.
        return Unit
    }
}
