/*
 * Passes one argument to the add-layer or update-layer callback, chosen by the mode byte fixed at
 * construction, and returns Unit.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import renrevik.ui.image.editor.layers.model.ImageLayersEventActions
import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayer

class LayerActionHandler(
    private val actions: ImageLayersEventActions,
    private val mode: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode.toInt()) {
            // Mode 0 accepts a nullable Uri and adds an image layer; a null Uri adds nothing.
            0 -> {
                val uuri = p1 as Uri?
                if (uuri != null) {
                    actions.onAddLayer.invoke(
                        UiMarkupLayer(
                            name = "图片",
                            type = LayerType.Picture.Image(uri = uuri)
                        )
                    )
                }
            }

            // Mode 1 sends a copy of the layer with its lock flag inverted.
            1 -> {
                actions.onUpdateLayer.invoke(
                    (p1 as UiMarkupLayer).copy(
                        isLocked = !p1.isLocked
                    )
                )
            }

            // Mode 2 needs a non-null Uri; null makes the cast throw.
            2 -> {
                actions.onAddLayer.invoke(
                    UiMarkupLayer(
                        name = "贴纸",
                        type = LayerType.Picture.Sticker(p1 as Uri)
                    )
                )
            }

            else -> {
                // Every other mode forwards the layer unchanged.
                actions.onUpdateLayer.invoke(p1 as UiMarkupLayer)
            }
        }
        return Unit
    }

}
