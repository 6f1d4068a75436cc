/*
 * Invoking an instance sends one fixed ShowToast effect into the grid view model's effect channel.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEffect
import renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel

class ImagePopoutGridToast(private val model: ImagePopoutGridViewModel) {
    suspend operator fun invoke() =
        model._effect.send(ImagePopoutGridEffect.ShowToast("素材尚未就绪"))
}
