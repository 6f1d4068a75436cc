/*
 * Holds ContentScale values as static Java fields. CROP and Crop both hold ContentScale.Crop, so
 * the two names are interchangeable, and FIT holds ContentScale.Fit.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.ContentScale

/**
 * ContentScale's companion values, as the decompiled Java reads them (the contentScale argument of
 * Image). FILL and SHADOW are left out: their uses do not show which of the fill scales they are.
 */
object ImageScales {
    @JvmField val CROP: ContentScale = ContentScale.Crop
    @JvmField val Crop: ContentScale = ContentScale.Crop
    @JvmField val FIT: ContentScale = ContentScale.Fit
}
