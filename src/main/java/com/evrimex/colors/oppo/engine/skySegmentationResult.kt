package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap

/**
 * The sky found by VisionProcessor.sampler: a greyscale mask whose alpha follows the sky
 * confidence, and the horizon band as fractions of the image height (horizonTop is the first row
 * with any non-sky pixel, horizonBottom the last row with any sky pixel).
 */
class skySegmentationResult(
    val mask: Bitmap,
    val horizonTop: Float,
    val horizonBottom: Float
)
