/*
 * Keeps five renderer element slots in line with the instances in the UI state, loading a video
 * only where a slot's recorded asset id differs from the instance's. The assetIds array is passed
 * in and records what each slot shows, so unchanged slots are skipped. For each slot it finds the
 * matching available element, sets the transform and, when the asset changed, asks the view model
 * for a local path. That request may suspend. The loop position and pending instance are saved in
 * fields so the resume continues from the next slot. Slots past the end of the list are cleared
 * and hidden.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementInstance
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

class ElementSync(
    val context: Context, val node: RendererController, completion: Continuation<Any?>?,
    val uiState: CinemagraphUiState, val viewModel: CinemagraphViewModel,
    val assetIds: Array<String?>
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Slot to finish after a resume; instances and pending hold the list and the instance that
     * were in flight.
     */
    var index: Int = 0
    var instances: List<ElementInstance>? = null
    var pending: ElementInstance? = null
    /**
     * True once the loop has suspended; it selects the resume branch below.
     */
    var started: Boolean = false

    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> =
        ElementSync(context, node, collector, uiState, viewModel, assetIds)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as Continuation<Any?>) as ElementSync).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val renderer = node.renderer
        val index: Int
        val list: List<ElementInstance>?
        val assetIds: Array<String?>
        // On resume, result is the local path for the pending slot; it is applied and recorded,
        // and the loop continues at the next slot.
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val resumed = this.index
            val instance = pending
            list = instances
            assetIds = this.assetIds
            CoroutineUtils.checkResult(result)
            renderer.setElementVideo(context, resumed, result as String?)
            // The id is recorded only after checkResult passes, so a failed result leaves the slot
            // marked as differing.
            assetIds[resumed] = instance!!.assetId
            index = resumed + 1
        } else {
            CoroutineUtils.checkResult(result)
            list = uiState.elementsState.instances
            assetIds = this.assetIds
            // A fresh run starts at slot 0 with the current instance list.
            index = 0
        }
        // Up to five element slots
        var index2 = index
        while (index2 < 5) {
            val idx = index2++
            if (idx < list!!.size) {
                val inst = list[idx]
                var asset: ElementAsset? = null
                // Linear search by id; with no match, asset stays null and the slot gets width and
                // height 0.
                for (candidate in uiState.elementsState.availableElements) {
                    if (Intrinsics.areEqual(candidate.id(), inst.assetId)) {
                        asset = candidate
                        break
                    }
                }
                val iw = asset?.width() ?: 0
                val ih = asset?.height() ?: 0
                // The transform is applied on every pass, even when the video is unchanged.
                node.renderer.setElementTransform(
                    idx, true,
                    iw, ih,
                    inst.isMirrored, inst.opacity,
                    inst.x, inst.y, inst.scale, inst.rotation
                )
                val matches = assetIds[idx]
                // Example: if assetIds[2] holds "a" and the instance now uses "b", slot 2 is
                // reloaded; if both hold "b", the video is left alone.
                if (!Intrinsics.areEqual(matches, inst.assetId)) {
                    if (asset != null) {
                        this.instances = list
                        pending = inst
                        this.index = idx
                        started = true
                        // State is saved above before this call because a suspension returns here,
                        // and the next entry resumes through the started branch.
                        val normalized = viewModel.getLocalAssetPath(asset, this)
                        if (normalized === suspended) return suspended
                        renderer.setElementVideo(context, idx, normalized as String?)
                        assetIds[idx] = inst.assetId
                    } else {
                        // An instance whose asset is not among the available elements has its
                        // slot's video cleared.
                        renderer.setElementVideo(context, idx, null)
                        assetIds[idx] = null
                    }
                }
            } else {
                // An unused slot releases its video only if one was recorded, then gets a hidden
                // transform centred at 0.5, 0.5 with scale 1 and opacity 1.
                if (assetIds[idx] != null) {
                    renderer.setElementVideo(context, idx, null)
                    assetIds[idx] = null
                }
                node.renderer.setElementTransform(
                    idx, false,
                    0, 0, false, 1.0f,
                    0.5f, 0.5f, 1.0f, 0.0f
                )
            }
        }
        return Unit
    }
}
