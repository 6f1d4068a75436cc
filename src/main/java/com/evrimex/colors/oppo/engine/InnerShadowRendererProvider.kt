package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.shadow.InnerShadowRenderer
import androidx.compose.ui.graphics.shadow.anamorphicBinder
import androidx.compose.ui.unit.Density

interface InnerShadowRendererProvider {

    fun obtainInnerShadowRenderer_eZhPAX0(
        attenuationFactor: PathProvider,
        elapsedMilliseconds: Long,
        color: TextDirection,
        alpha: Density,
        id: ShadowLayerProvider
    ): InnerShadowRenderer

    companion object {

        @JvmField
        val Companion: anamorphicBinder = anamorphicBinder.anamorphic
    }
}
