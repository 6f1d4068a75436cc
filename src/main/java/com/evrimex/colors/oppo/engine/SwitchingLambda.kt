/*
 * Implements one argument-taking callable whose branch is fixed at construction by the kind byte;
 * first and second are captured once, and the call argument supplies the third value. Each branch
 * casts these three values to the types it expects, so pairing a kind with the wrong captured
 * objects fails with a ClassCastException only when the function is invoked. Branches that
 * register something return a DisposeAction carrying the same pair with its own byte; side-effect
 * branches return Unit; the rest return built values such as views, offsets, screen entries or
 * item lists. The object holds no mutable state of its own.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.content.res.Resources
import android.view.SurfaceView
import android.widget.FrameLayout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewHolder

import androidx.lifecycle.LifecycleOwner
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.colors.core.gl.RenderBridge
import renrevik.ui.image.colors.core.gl.mapToBuffer
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

/**
 * One-argument function that selects its behaviour by [kind] and works on the two captured values.
 */
class SwitchingLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Kinds 0 through 28 each have a branch; any other byte value, including negatives, falls
        // through to the final else branch.
        return when (kind.toInt()) {
            // Passes the captured pair and the argument, which may be a null Throwable, straight
            // to a static helper and returns its result.
            0 -> AbstractClickableNode.anamorphicBuffer(
                first as ContentLandingAnimationEngine, second as InteractionHandle, o as Throwable?,
            )
            1 -> {
                val resources = first as Resources
                val entries = second as OpenAddressingMap
                val node = o as NodeWrapper
                // The entry is looked up by the node's key, and a missing entry is treated the
                // same as a disabled one, so the bind call gets false.
                val entry = entries.get(node.key) as IconEntry?
                BlackWhiteIcons.bind(node, resources, entry != null && entry.enabled)
            }
            // Delegates to a static helper with the captured node and modifier plus the incoming
            // modifier, returning whatever it returns.
            2 -> AndroidViewHolder.anamorphicFrame(first as LayoutNode, second as Modifier, o as Modifier)
            3 -> AwaitFirstLayoutModifier.Node.anamorphicBinder(
                first as AwaitFirstLayoutModifier.Node, second as AwaitFirstLayoutModifier, o as SpatialRegion,
            )
            // Registers the tracker on the target before building the DisposeAction with byte 0
            // that holds both.
            4 -> {
                val target = first as ContextualModifier
                val tracker = second as ChangeTracker
                target.register(tracker)
                DisposeAction(target, tracker, 0.toByte())
            }
            5 -> {
                val oldValue = first as TextFieldState2
                val block = second as UnaryFunction<Any?, Any?>
                val newValue = o as TextFieldState2
                // Uses equals, so the block runs only when the incoming state differs from the
                // captured one, and runs at most once per call.
                if (oldValue != newValue) {
                    block.invoke(newValue)
                }
                Unit
            }
            6 -> BlockGraphicsLayerModifier.anamorphicBinder(
                first as Placeable, second as BlockGraphicsLayerModifier, o as Placeable.PlacementScope,
            )
            // Kinds 7 and 8 both draw with the captured brush; 7 takes a Path, 8 takes a generic
            // Outline.
            7 -> BorderModifierNode.anamorphicBinder(first as Path, second as Brush, o as ContentDrawScope)
            8 -> BorderModifierNode.anamorphicChannel(
                first as Outline.Generic, second as Brush, o as ContentDrawScope,
            )
            9 -> {
                val tracker = first as JobTracker
                val task = second as TrackedTask
                // Removes the captured task from the tracker's registry and returns Unit.
                tracker.registry.remove(task)
                Unit
            }
            10 -> {
                val widthState = first as MutableFloat
                val heightState = second as MutableFloat
                // Example: a packed value of (1080 shl 32) or 1920 sets the width state to 1080
                // and the height state to 1920; the mask keeps the low half from being sign-mixed
                // with the high half.
                val size = o as PackedSize
                // The high 32 bits hold the width, the low 32 bits the height.
                (widthState as IntStateImpl).setIntValue((size.packedValue shr 32).toInt())
                (heightState as IntStateImpl).setIntValue((size.packedValue and 0xffffffffL).toInt())
                Unit
            }
            11 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as CinemagraphViewModel
                // The proxy wraps the view model with byte 0 and is added as a lifecycle observer;
                // the returned DisposeAction with byte 1 keeps both the owner and the proxy.
                val observer = LifecycleObserverProxy(viewModel, 0.toByte())
                owner.lifecycle.addObserver(observer)
                DisposeAction(owner, observer, 1.toByte())
            }
            12 -> {
                val owner = first as LifecycleOwner
                val host = second as CinemagraphRenderHost
                // Same shape as kind 11, but the proxy wraps the render host with byte 1 and the
                // DisposeAction uses byte 2.
                val observer = LifecycleObserverProxy(host, 1.toByte())
                owner.lifecycle.addObserver(observer)
                DisposeAction(owner, observer, 2.toByte())
            }
            13 -> {
                val host = first as CinemagraphRenderHost
                val viewSetter = second as ValueSetter
                val context = o as Context
                val renderer: NativeCinemagraphRenderer = host.renderer
                // The renderer is initialised before the SurfaceView exists, so it is ready when
                // the holder callbacks it is registered for begin to arrive.
                renderer.init()
                val view = SurfaceView(context)
                view.holder.addCallback(renderer)
                // Both -1 values are MATCH_PARENT, so the surface fills its FrameLayout parent.
                view.layoutParams = FrameLayout.LayoutParams(-1, -1)
                // Hands the new view to the setter before returning it, so the caller can reach
                // the view later without keeping the return value.
                viewSetter.setValue(view)
                view
            }
            14 -> {
                val state = first as CinemagraphUiState
                val host = second as CinemagraphRenderHost
                val selectedSky = state.skyState.selectedSky
                // A null selected sky gives a null type, which is not "video", so no sky counts as
                // a static sky.
                val isVideoSky = selectedSky?.type == "video"
                val mode = host.currentMode()
                val renderer: NativeCinemagraphRenderer = host.renderer
                val isMasking = mode == MaskMode.SKY_ERASE || host.currentMode() == MaskMode.SKY_RESTORE ||
                    host.currentMode() == MaskMode.OVERLAY_ERASE ||
                    host.currentMode() == MaskMode.OVERLAY_RESTORE
                // Render continuously while playing, showing a video sky or editing a mask.
                val continuous = state.isPlaying || isVideoSky || isMasking
                renderer.setContinuousMode(continuous)
                // In non-continuous mode a single frame is requested so the latest state still
                // appears once.
                if (!continuous) {
                    renderer.requestRender()
                }
                Unit
            }
            15 -> {
                val holder = first as EditorStateHolder
                val brush = second as Brush
                val scope = o as ContentDrawScope
                // Content is drawn first so the brush rectangle, when drawn, lies over it across
                // the full draw bounds.
                scope.drawContent()
                // Either highlight flag being true is enough; both values are cast to Boolean, so
                // a non-Boolean value would throw.
                if (holder.primaryHighlight.value as Boolean || holder.secondaryHighlight.value as Boolean) {
                    scope.drawRect(brush)
                }
                Unit
            }
            // Delegates with the captured scope and drawing block plus the incoming scope.
            16 -> DrawScope.anamorphicArray(first as DrawScope, second as UnaryFunction<Any?, Any?>, o as DrawScope)
            17 -> {
                val registry = first as EntryRegistry
                val metadataCache = second as LinkedHashMap<Any?, Any?>
                // The argument must be non-null; the provider is found by the argument's runtime
                // class, while the definition is found by the argument itself.
                val provider = registry.providers[o!!::class] as? EntryProvider
                val definition = registry.definitions[o] as? EntryDefinition
                // Metadata is resolved in order: cache, provider metadata, the definition's
                // metadataSource.first, then an empty map; the result is cached even when empty,
                // so later calls for the same key skip the lookups.
                var metadata: Any? = metadataCache[o]
                if (metadata == null) {
                    metadata = if (provider != null) provider.metadata.invoke(o) as Map<*, *>? else null
                    if (metadata == null) {
                        metadata = if (definition != null) {
                            definition.metadataSource.first as Map<*, *>
                        } else {
                            EmptyMaps.EMPTY
                        }
                    }
                    metadataCache[o] = metadata
                }
                val entryMetadata = metadata as Map<*, *>
                // A definition takes priority over a provider for content and extras, even though
                // the provider's metadata may have been used above.
                if (definition != null) {
                    ScreenEntry(o, definition.content, entryMetadata, definition.extras)
                } else if (provider != null) {
                    ScreenEntry(o, provider.content.invoke(o), entryMetadata, provider.extras)
                } else {
                    // When neither a definition nor a provider exists, the failure helper is
                    // called with the key and message, and null is returned if it does not throw.
                    Failures.fail(o, "Unknown screen ")
                    null
                }
            }
            // Delegates with the captured pair and an optional Throwable, like kind 0 but through
            // a different helper.
            18 -> FocusableNode.anamorphicBinder(
                first as ContentLandingAnimationEngine, second as Marker2, o as Throwable?,
            )
            19 -> {
                val colors = first as List<*>
                val progress = second as ValueHolder4
                val scope = o as ContentDrawScope
                scope.drawContent()
                val width = scope.size.width
                val height = scope.size.height
                // Sweeps a gradient band across the content as the progress advances.
                val startX = (progress.value as Number).toFloat() * width * 2.2f - 0.6f * width
                // Start and end points are packed as two float bit patterns, x in the high 32 bits
                // and y in the low 32 bits. Example with width 100: progress 0 gives a band from x
                // -60 to -15, off the left edge; progress 1 gives 160 to 205, off the right edge.
                val gradient: LinearGradient = GradientFactory.createLinearGradient(
                    Brush.Companion, colors,
                    (startX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                    ((width * 0.45f + startX).toRawBits().toLong() shl 32) or
                        (height.toRawBits().toLong() and 0xffffffffL),
                    8,
                )
                // SrcAtop limits the gradient to pixels already drawn by the content.
                scope.drawRect(gradient, blendMode = BlendMode.SrcAtop)
                Unit
            }
            20 -> {
                val dispatcher = first as HandlerDispatcher
                val runnable = second as PendingRunnable
                // Drops any pending posts of this runnable from the dispatcher's Handler and
                // returns Unit.
                dispatcher.handler.removeCallbacks(runnable)
                Unit
            }
            21 -> {
                val density = first as Density
                val fraction = second as ValueHolder4
                // Converts a 24 dp maximum into pixels for the captured density.
                val maxOffsetPx = with(density) { 24.0f.dp.toPx() }
                // Example: at density 2.0 the maximum is 48 px, so a fraction of 0.5 gives 24,
                // placed in the high 32 bits with the low 32 bits left zero.
                val packed = ((fraction.value as Number).toFloat() * maxOffsetPx).toInt().toLong() shl 32
                PackedIntOffset(packed)
            }
            22 -> {
                val block = first as UnaryFunction<Any?, Any?>
                val handler = second as NodeActionHandler
                val params = o as CreationParams
                // The captured block runs before the handler, and both receive the same params
                // object.
                block.invoke(params)
                handler.invoke(params)
                Unit
            }
            23 -> {
                val stateFlow = first as MutableStateFlow<Any?>
                val bridge = second as RenderBridge
                val buffer = o as FloatArray
                // Writes the flow's current UI state into the caller's float buffer, then marks
                // the bridge dirty so the new values are picked up.
                mapToBuffer((stateFlow as ObservableValue).value as ImageColorsUiState, buffer)
                bridge.markDirty(-1L)
                Unit
            }
            24 -> {
                val owner = first as LifecycleOwner
                val state = second as MutableFloat
                val config = ExportConfig()
                // A fresh config is enabled before it is wrapped in the observer with byte 2; the
                // DisposeAction with byte 5 holds the owner and that observer.
                config.enabled = true
                val observer = StateObserver(config, state, 2.toByte())
                owner.lifecycle.addObserver(observer)
                DisposeAction(owner, observer, 5.toByte())
            }
            25 -> {
                val registry = first as ListenerRegistry
                val listener = second as Animatable<Float, AnimationVector1D>
                // The listener is registered and the attached flag set to true before the
                // DisposeAction with byte 6 is returned.
                registry.listeners.register(listener)
                registry.attached.value = true
                DisposeAction(registry, listener, 6.toByte())
            }
            26 -> {
                val strategy = first as PrefetchStrategy
                val controller = second as GridScrollController
                val item = o as ItemInfo
                // Reads the item count without recording it as a snapshot read.
                val current = SnapshotSupport.current()
                val readObserver: UnaryFunction<Any?, Any?>? = current?.readObserver()
                // Snapshot reads are switched off around the count read, and the finally block
                // restores the previous state even if reading the layout info throws.
                val previous = SnapshotSupport.enterNonObservable(current)
                val itemCount = try {
                    controller.state.layoutInfo.totalItemsCount()
                } finally {
                    SnapshotSupport.restore(current, previous, readObserver)
                }
                // The strategy receives the item together with the count read outside observation.
                strategy.update(item, itemCount)
                Unit
            }
            27 -> {
                val source = first as RunSource
                val layout = second as SegmentLayout
                val line = source.lineAt(o as Int)
                // Indices run consecutively from the line's first index, while offset accumulates
                // span widths. Example: spans [2, 1, 3] from index 10 give items 10 at offset 0,
                // 11 at offset 2 and 12 at offset 3.
                var index = line.firstIndex
                val spans = line.spans as List<*>
                val result = ArrayList<IndexedItem>(spans.size)
                val size = spans.size
                var offset = 0
                for (i in 0 until size) {
                    val span = (spans[i] as GridSpan).packedValue.toInt()
                    val constraints = layout.constraintsFor(offset, span)
                    result.add(IndexedItem(index, SpanConstraints(constraints)))
                    index++
                    offset += span
                }
                // The list is presized to the span count and returned in span order.
                result
            }
            28 -> {
                val layout = first as SegmentLayout
                val measurer = second as LazyItemMeasurer
                val index = o as Int
                val source = layout.source
                val totalSpan = source.totalSpan
                val span = source.spanOf(index)
                // The constraints are always taken from offset 0, whatever the item's position in
                // its line.
                val constraints = layout.constraintsFor(0, span)
                // Measures the item with lane 0, its own span, and the measurer's spacing,
                // returning the measurer's result.
                measurer.measureItem(index, 0, span, measurer.spacing, constraints)
            }
            else -> {
                val listener = first as RenderListener2
                val holder = second as ConfigHolder2
                val item = o as ItemInfo
                // Reads the item count without recording it as a snapshot read.
                val current = SnapshotSupport.current()
                val readObserver: UnaryFunction<Any?, Any?>? = current?.readObserver()
                // Same unobserved count read as kind 26, against the holder's layout info instead
                // of the controller's.
                val previous = SnapshotSupport.enterNonObservable(current)
                val itemCount = try {
                    holder.state.layoutInfo.totalItemsCount()
                } finally {
                    SnapshotSupport.restore(current, previous, readObserver)
                }
                // The listener gets the item and the count read with observation suspended; the
                // branch returns Unit.
                listener.update(item, itemCount)
                Unit
            }
        }
    }
}
