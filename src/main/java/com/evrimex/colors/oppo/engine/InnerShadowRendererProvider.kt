/*
 * Declares one factory method that returns an InnerShadowRenderer from a Shape, a Long, a
 * TextDirection, a Density and a Shadow, and exposes a companion field holding
 * anamorphicBinder.anamorphic.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.InnerShadowRenderer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.shadow.anamorphicBinder
import androidx.compose.ui.unit.Density

interface InnerShadowRendererProvider {

    fun obtainInnerShadowRenderer_eZhPAX0(
        attenuationFactor: Shape,
        elapsedMilliseconds: Long,
        color: TextDirection,
        alpha: Density,
        id: Shadow
    ): InnerShadowRenderer

    companion object {

        @JvmField
        val Companion: anamorphicBinder = anamorphicBinder.anamorphic
    }
}
