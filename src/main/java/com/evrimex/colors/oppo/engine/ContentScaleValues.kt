package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FixedScale

/** ContentScale.Companion's scales under the field names these callers read. */
object ContentScaleValues {
    @JvmField
    val crop: ContentScale = ContentScale.Crop

    @JvmField
    val Crop: ContentScale = ContentScale.Crop

    @JvmField
    val fit: ContentScale = ContentScale.Fit

    @JvmField
    val FIT: ContentScale = ContentScale.Fit

    @JvmField
    val fillBounds: ContentScale = ContentScale.FillBounds

    @JvmField
    val none: FixedScale = ContentScale.None
}
