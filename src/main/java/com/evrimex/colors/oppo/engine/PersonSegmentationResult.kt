package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap

/**
 * One person found by VisionProcessor.scalar: a greyscale mask the size of the source bitmap, the
 * subject's edge points as interleaved x, y pairs scaled to 0..1 (null when none were found), and
 * the anchor position relative to the image.
 */
class PersonSegmentationResult(
    val mask: Bitmap,
    val points: FloatArray?,
    val relativeX: Float,
    val relativeY: Float
)
