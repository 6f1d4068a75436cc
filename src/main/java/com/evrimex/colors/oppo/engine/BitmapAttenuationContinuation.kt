/*
 * Runs a BitmapProcessTask for the current camera device on the worker dispatcher. No completion
 * is attached to the task. Its result goes to bitmapOutput.write, and that call's return value
 * becomes this function's result.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap

private suspend fun Detector.attenuateBitmap(
    source: Bitmap,
    scaleFactor: Float,
    radius: Float
): Any? {
    return ContextSwitch.runIn(
        DispatcherHolder.worker,
        BitmapProcessTask(
            dev = currentCameraDev,
            source = source,
            scaleFactor = scaleFactor,
            radius = radius,
            completion = null
        )
    ).let { bitmapOutput.write(it, null) }

}
