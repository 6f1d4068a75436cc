/*
 * Loads a picture layer's bitmap from its Uri with a packed size bound; imageData that is not a
 * Uri throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri

import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel

internal suspend fun loadImageLayer(
    model: ImageLayersViewModel,
    image: LayerType.Picture.Image
): Any? {
    return BitmapFiles.loadBitmap(
        model.context,
        image.imageData as Uri,
        // 2048 in both 32-bit halves
        PackedSize(8796093024256L)
    )
}
