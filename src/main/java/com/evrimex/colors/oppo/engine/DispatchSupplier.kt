/*
 * Runs one of sixteen actions on three untyped constructor values, picked by the kind byte each
 * time the supplier is invoked. Each branch casts collector, detector and engine to the types it
 * expects, then changes state, starts a coroutine, or builds and returns a value. Values 0 to 14
 * pick a fixed branch, and any other byte, negative ones included, takes the last branch. If the
 * arguments do not match what the kind's branch casts to, invoke throws ClassCastException before
 * doing any work.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.GlobalProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

/**
 * The meaning of collector, detector and engine depends only on kind, so callers must pass them in
 * the order the matching branch casts them.
 */
class DispatchSupplier(
    @JvmField val collector: Any?,
    @JvmField val detector: Any?,
    @JvmField val engine: Any?,
    @JvmField val kind : Byte
) : Supplier2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches that only cause side effects return this shared value; the other branches
        // return the result of their final call.
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                val handle = collector as TaskHandle
                val tracker = detector as TaskTracker
                val callback = engine as Callback2
                handle.finish()
                // The counter's low bits hold a count and bits 27 to 30 a generation, and the
                // handle is finished before the counter is touched.
                val counter: AtomicInteger = tracker.counter as PackedCounter
                val generation = callback.generation
                var current: Int
                // Decrement only while the generation kept in bits 27..30 still matches
                do {
                    // If another thread changes the counter between get and compareAndSet, the
                    // loop rereads and tries again. For example, with current = (2 shl 27) + 5 and
                    // generation 2, it writes the value ending in 4; with generation 3 it writes
                    // current back unchanged, so the loop ends with no decrement.
                    current = counter.get()
                } while (!counter.compareAndSet(
                        current,
                        if (((current ushr 27) and 0xf) == generation) current - 1 else current
                    )
                )
                unit
            }

            1 -> {
                val node = collector as BringIntoViewResponderNode
                val coordinates = detector as ChildCoordinates
                val bounds = engine as Supplier2
                BringIntoViewResponderNode.anamorphicBinder(node, coordinates, bounds)
            }

            2 -> {
                val cinemagraphViewModel = collector as CinemagraphViewModel
                val scope = detector as CoroutineScope
                val target = engine as BlockTarget
                // The active element is cleared before the block starts. The launch result is
                // discarded and unit is returned.
                cinemagraphViewModel.clearActiveElement()
                JobLauncher.start(scope, null, null, LaunchBlock(target, null, 0), 3)
                unit
            }

            3 -> {
                val owner = collector as PipelineOwner
                val source = detector as ItemSource
                val input = engine as PipelineInput
                val pipeline = owner.pipeline
                val items = source.items()
                // The items are read from the source on each call, and the pipeline's result is
                // returned directly.
                pipeline.build(input.config.target, items)
            }

            4 -> {
                val node = collector as ContentInViewNode
                val delta = detector as ValueAnimator2
                val spec = engine as BringIntoViewSpec
                val queue = node.bringIntoViewRequests
                // Resume every pending request whose bounds are already visible, newest first
                while (true) {
                    val vector = queue.requests
                    var count = vector.size
                    if (count == 0) break
                    if (count == 0) {
                        PoolListener.fail("MutableVector is empty.")
                        return null
                    }
                    // The newest request sits at the end of the vector, so count minus one is the
                    // index being checked.
                    count--
                    val bounds = (vector.content[count] as ViewRequest).currentBounds.invoke() as BoundsRect?
                    val visible: Boolean = if (bounds == null) {
                        // A request with no bounds counts as visible and is resumed.
                        true
                    } else {
                        ContentInViewNode.`isMaxVisible__EQwtKw$default`(node, bounds, 0L, 0L, 3, null)
                    }
                    // The loop stops at the first request that is not visible, so older requests
                    // stay queued even if they are visible.
                    if (!visible) {
                        break
                    }
                    // The vector is read again, and its last element is removed; this is the
                    // request just checked.
                    val current = queue.requests
                    (current.removeAt(current.size - 1) as ViewRequest).continuation.resumeWith(unit)
                }
                // Tracking ends only when the focused rect exists and is fully visible. A null
                // rect leaves tracking on.
                if (node.trackingFocusedChild) {
                    val focused = node.getFocusedRect.invoke() as BoundsRect?
                    if (focused != null && ContentInViewNode.`isMaxVisible__EQwtKw$default`(node, focused, 0L, 0L, 3, null)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The scroll delta is recomputed after the satisfied requests have been removed
                // from the queue.
                delta.value = ContentInViewNode.`_access$calculateScrollDelta_I_oMVgE`(node, spec, 0L)
                unit
            }

            5 -> {
                val global = collector as ColorProcessType.Global
                val type: GlobalProcessType = detector as GlobalProcessType.Type
                val onChange = engine as UnaryFunction<Any?, Any?>
                // Picking the type that is already set resets it to None, and any other type
                // replaces it. With type X, picking X gives None and picking Y gives Y. Copy keeps
                // the other fields of the global state.
                onChange(global.copy(type = if (Objects.areEqual(global.type, type)) GlobalProcessType.None else type))
                unit
            }

            6 -> {
                val viewModel = collector as ImageColorsEngineViewModel
                val uiState = detector as ValueSetter<*>
                val flagState = engine as ValueSetter<Boolean?>
                // Nothing happens unless the loading state equals the default one.
                if (Objects.areEqual((uiState.value as ImageColorsUiState).processLoadingState, DefaultLoadingState.INSTANCE)) {
                    val colorProcessType = (uiState.value as ImageColorsUiState).colorProcessType
                    if (colorProcessType is ColorProcessType.Versions) {
                        viewModel.onIntent(ImageColorsIntent.UpdateVersionsTypeSelected(isSelected = false))
                    } else {
                        if (colorProcessType is ColorProcessType.Global) {
                            val none = GlobalProcessType.None
                            if (!Objects.areEqual(colorProcessType.type, none)) {
                                viewModel.onIntent(ImageColorsIntent.UpdateGlobalProcessTypeSelected(none))
                                // This returns from invoke, so a non-None global type is only
                                // reset and the flag is not set. A None global type, or any other
                                // process type apart from versions, falls through to set the flag.
                                return unit
                            }
                        }
                        flagState.value = true
                    }
                }
                unit
            }

            7 -> {
                val info = collector as LutExportSuccessInfo
                val context = detector as Context
                val viewModel = engine as ImageColorsEngineViewModel
                // The comparison ignores case, so "png" also takes the PNG path. Every other
                // format goes through the LUT handler.
                if (TextUtils2.textEquals(info.formatType, "PNG", true)) {
                    CubeLutProcessor.handlePng(context, info.localFile)
                } else {
                    CubeLutProcessor.handleLut(context, info.localFile)
                }
                // The export success is cleared after either handler has run.
                viewModel.onIntent(ImageColorsIntent.ClearLutExportSuccess)
                unit
            }

            8 -> {
                var scope = collector as CoroutineScope
                var config = detector as CaptureConfig
                var state = engine as ValueSetter<*>
                // This branch returns whatever JobLauncher.start returns, not unit.
                JobLauncher.start(scope, null, null, CoroutineStateLambda(config, state, null, 15), 3)
            }

            9 -> {
                val first = collector as ValueSetter<*>
                val second = detector as ValueSetter<*>
                val count = engine as Supplier2
                // The setters' current values and the count are read when invoke runs, not when
                // the supplier is built. The count must come back as a Number.
                PointHolder(
                    first.value as Function2<Any?, Any?, Any?>,
                    second.value as UnaryFunction<Any?, Any?>,
                    (count.invoke() as Number).toInt()
                )
            }

            10 -> {
                var cell = collector as ValueCell
                var holder = detector as ConfigHolder2
                var stops = engine as GradientStopPair
                val value = cell.value as StageValue
                // The same stage value goes both into the mapping and into the item holder.
                val point = PointMapping(holder.config.state.value as ConfigValue, value)
                LazyListItemHolder(holder, value, stops, point)
            }

            11 -> {
                var block = collector as Function2<Any?, Any?, Any?>
                var holder = detector as ValueHolder2
                var codec = engine as androidx.compose.ui.layout.anamorphicCodec
                LookaheadCapablePlaceable.anamorphicBuffer(block, holder, codec)
            }

            12 -> {
                val context = collector as Context
                val picker = detector as ManagedActivityResultLauncher<Any?, Any?>
                val uriState = engine as ValueSetter<Uri?>
                @Suppress("UNUSED_VARIABLE")
                val flag = AppFlags.enabled
                val authority = StringJoin.join(
                    context.packageName,
                    ".fileprovider"
                )
                // The millisecond timestamp gives each call its own file name in the external
                // cache directory. The authority is the package name with ".fileprovider"
                // appended.
                val file = File(context.externalCacheDir, Strings.concat("TP_", System.currentTimeMillis(), ".jpg"))
                val uri: Uri = (FileProvider.anamorphicArray(context, 0, authority) as androidx.core.content.anamorphic).anamorphicBinder(file)
                // The URI is stored in state before the picker launches with that same URI.
                uriState.value = uri
                picker.launch(uri)
                unit
            }
            13 -> {
                val transform = collector as UnaryFunction<Any?, Any?>
                val coordinator = detector as NodeCoordinator
                val config = engine as ExportConfig
                NodeCoordinator.anamorphicEngine(transform, coordinator, config)
            }

            14 -> {
                val marker = collector as Marker?
                val cursor = detector as Cursor
                val source = engine as SegmentSource
                // The id stays null unless a segment is found, and segmentsFor is then called with
                // null.
                var id: Int? = null
                if (marker != null) {
                    // The cursor moves by the marker's index minus the current offset. Segments
                    // are then collected from the new offset.
                    cursor.moveTo(cursor.indexOf(marker) - cursor.offset)
                }
                val segments = SegmentCollector.collect(cursor, null, cursor.offset, null)
                val segment = ListOps.pickOrNull(segments) as Segment?
                if (segment != null) {
                    id = segment.groupId
                }
                var related = source.segmentsFor(id)
                // Replace the first related segment with a copy bound to the found id
                if (id != null && !related.isEmpty()) {
                    // The rebuilt segment keeps the head's index and payload but takes the found
                    // id. It is appended after the rest, so [A, B, C] becomes [B, C, A'].
                    val head = ListOps.pickFirst(related) as Segment
                    val rest = ListOps.drop(related, 1)
                    val index = head.index
                    val payload = head.payload
                    related = ListOps.concat(rest, SingleList.of(Segment(index, payload, id)))
                }
                // The related segments come first, followed by the collected ones, and the
                // source's extra value is attached to the result.
                SegmentResult(ListOps.concat(related, segments), source.extra())
            }

            else -> {
                val view = collector as ComposeViewHost
                val listener = detector as androidx.compose.ui.platform.anamorphicEngine
                val poolListener = engine as PoolListener
                // Every kind outside 0 to 14 reaches this branch and returns the strategy call's
                // result.
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.anamorphic(view, listener, poolListener)
            }
        }
    }
}
