/*
 * Host contract reporting attachment state and creating layer updaters for Android views.
 */
package com.evrimex.colors.oppo.engine

import android.view.View
import androidx.compose.ui.unit.Density

interface ViewInteropHost {
    fun isAttached(): Boolean
    /**
     * Returns a LayerUpdater for the view, built from the clip, shadow, alpha and offscreen
     * settings passed in.
     */
    fun createLayer(
        view: View,
        clipToBounds: Boolean,
        transformOrigin: Long,
        shadowElevation: Float,
        alpha: Float,
        compositeToOffscreen: Boolean,
        layoutDirection: Density,
        density: Float
    ): LayerUpdater

    companion object
}
