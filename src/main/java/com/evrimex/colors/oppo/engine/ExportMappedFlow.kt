/*
 * Adapts an upstream flow so that each collection wraps the downstream collector in an
 * ExportingCollector carrying the payload, compression format and size. Kind picks both the type
 * payload is cast to and the type delegate is cast to. It is passed on to the wrapper unchanged
 * for kinds 0 to 5, and any other kind is treated as 6.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel
import renrevik.ui.image.collage.collages.ImageCollagesViewModel
import renrevik.ui.image.tools.gradient.GradientViewModel
import renrevik.ui.image.tools.noise.NoiseImageViewModel
import kotlinx.coroutines.flow.FlowCollector

class ExportMappedFlow(
    val delegate: ChangeLambda2,
    val payload: Any,
    val format: Bitmap.CompressFormat,
    val size: Int,
    val kind: Byte,
) : ChangeLambda2 {
    override fun collect(
        downstream: FlowCollector,
        collector: CoroutineContinuation,
    ): Any? {
        // Wraps the downstream collector together with the view model that handles the export
        val result =
            when (kind) {
                // Kinds 0 to 4 collect through a SourceFlow. A payload whose type does not match
                // its kind throws a ClassCastException at this cast.
                0.toByte() -> (delegate as SourceFlow).collect(ExportingCollector(downstream, payload as ImageProcessor, format, size, 0), collector)
                1.toByte() -> (delegate as SourceFlow).collect(ExportingCollector(downstream, payload as GradientViewModel, format, size, 1), collector)
                2.toByte() -> (delegate as SourceFlow).collect(ExportingCollector(downstream, payload as EventSource, format, size, 2), collector)
                3.toByte() -> (delegate as SourceFlow).collect(ExportingCollector(downstream, payload as ImageCollagesViewModel, format, size, 3), collector)
                4.toByte() -> (delegate as SourceFlow).collect(ExportingCollector(downstream, payload as NoiseImageViewModel, format, size, 4), collector)
                // Kind 5 collects through a ContinuationRunner instead, and every other kind goes
                // through a RemoveBackgroundExporter with a tag of 6.
                5.toByte() -> (delegate as ContinuationRunner).collect(ExportingCollector(downstream, payload as NoiseHost, format, size, 5), collector)
                else -> (delegate as RemoveBackgroundExporter).collect(ExportingCollector(downstream, payload as RemoveBackgroundViewModel, format, size, 6), collector)
            }
        return if (result === CoroutineMarker.COROUTINE_SUSPENDED) result else VoidResult.VALUE
    }
}
