/*
 * Applies a stored mask bitmap to the view model, choosing the sky mask in mode 0 and the overlay
 * erase mask in any other mode. In mode 0 the renderer also gets the mask. When a mask is present,
 * its saved strokes are replayed on the renderer. A MaskExtractor then runs with the same mode on
 * the background dispatcher to produce the edited bitmap, and it may suspend. started marks that
 * the next entry carries that result. With no mask, the edited bitmap is cleared directly and
 * nothing is replayed.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MaskBinder(
    val state: CinemagraphUiState,
    val node: RendererController,
    val viewModel: CinemagraphViewModel,
    completion: Continuation<Any?>?,
    val mode: Byte
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Set just before the background dispatch, so that a resume takes the branch that uses the
     * extracted bitmap.
     */
    var started: Boolean = false

    /**
     * The copy keeps mode 0 and maps every other mode to 1.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> =
        when (mode.toInt()) {
            0 -> MaskBinder(state, node, viewModel, collector, 0)
            else -> MaskBinder(state, node, viewModel, collector, 1)
        }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val packet = o as CoroutineScope
        val collector = o1 as Continuation<Any?>
        return when (mode.toInt()) {
            0 -> (create(packet, collector) as MaskBinder).invokeSuspend(Unit)
            else -> (create(packet, collector) as MaskBinder).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val renderer = node.renderer
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.checkResult(result)
                    // On resume, the extracted bitmap goes to the view model and then to the
                    // renderer, in the same order as the path that does not suspend.
                    viewModel.setEditedMaskBitmap(result as Bitmap?)
                    renderer.setSkyMaskBitmap(result)
                    return Unit
                }
                CoroutineUtils.checkResult(result)
                val mask = state.skyState.debugMaskBitmap
                // With no sky mask, both the view model and the renderer receive null.
                if (mask == null) {
                    viewModel.setEditedMaskBitmap(null)
                    renderer.setSkyMaskBitmap(null)
                    return Unit
                }
                // Width from the packed viewport size, at least 1
                val floor = (node.viewportSize() shr 32).toInt().coerceAtLeast(1)
                // The replay is called here, before the extractor is dispatched to the background
                // context.
                renderer.replaySkyMask(mask, state.skyState.skyMaskStrokes, floor)
                val ioContext = CoroutineDispatchers.background
                val stage = MaskExtractor(node, mask, null, 0)
                started = true
                val normalized = DispatchRunner.runOn(ioContext, stage, this)
                if (normalized === suspended) return suspended
                viewModel.setEditedMaskBitmap(normalized as Bitmap?)
                renderer.setSkyMaskBitmap(normalized)
                return Unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.checkResult(result)
                    // The overlay path only updates the view model; the renderer does not receive
                    // the result here.
                    viewModel.setOverlayEditedMaskBitmap(result as Bitmap?)
                    return Unit
                }
                CoroutineUtils.checkResult(result)
                val mask = state.overlaysState.overlayEraseMaskBitmap
                if (mask == null) {
                    viewModel.setOverlayEditedMaskBitmap(null)
                    return Unit
                }
                // Same floor on the upper half as the sky path.
                val floor = (node.viewportSize() shr 32).toInt().coerceAtLeast(1)
                node.renderer.replayOverlayMask(mask, state.overlaysState.overlayMaskStrokes, floor)
                val ioContext = CoroutineDispatchers.background
                val stage = MaskExtractor(node, mask, null, 1)
                started = true
                val normalized = DispatchRunner.runOn(ioContext, stage, this)
                if (normalized === suspended) return suspended
                viewModel.setOverlayEditedMaskBitmap(normalized as Bitmap?)
                return Unit
            }
        }
    }
}
