/*
 * Runs one of many unrelated actions, chosen by the byte tag given at construction, against the
 * held target object and the single call argument. The actions cover self-safe string formatting
 * of collection and map elements, graphics-layer and draw callbacks, factories for dispose
 * objects, coroutine launching, completion handlers, a clipboard copy, crop-frame drawing, slider
 * value snapping and plain state setters. Each branch casts both target and argument to the types
 * its tag expects, so a mismatched pairing throws only when invoked. The instance keeps no mutable
 * state of its own; every change lands on target or on objects reached through it.
 */
package com.evrimex.colors.oppo.engine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.CancellationSignal
import androidx.compose.material3.FabVisibleNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.unit.dp
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import renrevik.core.remote.resource.model.RemoteAsset
import renrevik.resource.text.FontPickerViewModel
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.editor.layers.model.EditBoxState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Single-argument callback whose behaviour is selected by [kind] and applied to [target]. */
class DispatchFunction(@JvmField val target: Any, @JvmField val kind: Byte) : UnaryFunction<Any?, Any?> {

    /**
     * Any tag outside 0 to 28, including negative bytes, falls through to the selection branch at
     * the end.
     */
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        // Identity against the owning collection prints a placeholder for a collection that
        // contains itself, so its string form cannot recurse endlessly; a null element prints
        // "null".
        0 -> if (p1 === target as BaseCollection) "(this Collection)" else p1.toString()
        1 -> {
            val map = target as BaseMap
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key
            // Key and value are each checked by identity against the map, so the entry (map, 5)
            // renders as "(this Map)=5".
            val builder = StringBuilder(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            builder.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
        2 -> AnimationSearch.AnimateContentSizeSearch.anamorphicArray(
            target as AnimationSearch.AnimateContentSizeSearch,
            p1 as Modifier.Element
        )
        3 -> {
            val modifier = target as EnabledModifier
            val scope = p1 as GraphicsLayerScope
            // A disabled modifier dims the layer to 0.38 alpha and an enabled one draws it fully
            // opaque.
            scope.alpha = if (modifier.isEnabled()) 1.0f else 0.38f
            Unit
        }
        4 -> {
            val source = target as EffectSource
            // The scope is cast only to check its type; the result is a new DisposeHandler built
            // from source and the tag 3.
            p1 as EffectScope
            DisposeHandler(source, 3)
        }
        5 -> {
            val owner = target as EffectOwner
            p1 as EffectScope
            DisposeCallback(owner, 1)
        }
        6 -> {
            val model = target as BeautyViewModel
            p1 as EffectScope
            DisposeCallback(model, 2)
        }
        7 -> BlurNode.anamorphicBinder(target as BlurNode, p1 as GraphicsLayerScope)
        8 -> {
            val action = target as LaunchAction
            val producer = p1 as FlowProducer
            // The action becomes the coroutine body, run in the producer's scope with its context
            // and a start mode taken from the producer; the resulting Job is what invoke returns.
            producer.scope().launch(context = producer.coroutineContext, start = ProducerSupport.startArgument(producer), block = action as suspend CoroutineScope.() -> Unit)
        }
        9 -> {
            val tracker = target as ErrorTracker
            // A null throwable means normal completion, so nothing is reported.
            val throwable = p1 as Throwable?
            if (throwable != null) {
                tracker.report(throwable)
            }
            Unit
        }
        10 -> {
            val holder = target as LayerHolder
            val scope = p1 as ContentDrawScope
            LayerDrawer.drawLayer(scope, holder.layer)
            Unit
        }
        11 -> {
            val group = target as GroupKey
            (p1 as GroupedItem).group === group
        }
        12 -> {
            val frame = target as FrameRenderer
            frame.render(p1 as DrawScope, Color.Black)
            Unit
        }
        // A null argument makes the Long cast throw, so the counter is only set from a real value.
        13 -> { (target as AtomicLong).set(p1 as Long); Unit }
        14 -> {
            val consumer = target as ByteConsumer
            val source = p1 as ByteSource
            // The source is drained one byte at a time until exhausted, and the branch returns
            // true once it is empty, even if it had no bytes.
            while (!source.exhausted()) {
                consumer.invoke(source.readByte())
            }
            true
        }
        15 -> {
            val it = target as SliderBinding
            // Truncation goes toward zero, so 3.9f gives position 3 and -0.5f gives 0.
            val position = (p1 as Float).toInt()
            it.engine.setPosition(position)
            Unit
        }
        16 -> {
            val context = target as Context
            val text = p1 as String
            // The safe cast turns a missing clipboard service into null, and the copy is then
            // skipped.
            val manager = context.getSystemService("clipboard") as? ClipboardManager
            manager?.setPrimaryClip(ClipData.newPlainText("Color", text))
            Unit
        }
        17 -> {
            val signal = target as CancellationSignal
            // Any failure, cancellation included, cancels the signal; normal completion leaves it
            // alone.
            if (p1 as Throwable? != null) {
                signal.cancel()
            }
            Unit
        }
        18 -> {
            val operation = target as PendingOperation
            val throwable = p1 as Throwable?
            when {
                // Cancellation is tested before the general failure case, so a cancelled operation
                // is cancelled rather than failed with that exception.
                throwable != null && throwable is CancellationException -> {
                    operation.cancel()
                }
                throwable != null -> {
                    operation.fail(throwable)
                }

                else -> operation.complete(null)
            }
            Unit
        }
        19 -> {
            val rect = target as FloatRect2
            val scope = p1 as DrawScope
            with(scope) {
                val width = size.width
                val height = size.height
                val shadeColor = Color(0x99000000)
                val frameColor = Color.White

                // 1. Dim the area outside the frame
                val top = rect.top
                // Top and bottom bands span the full width, while the side bands only span the
                // frame height, so no area is shaded twice; for a 1000x800 canvas and frame
                // 100..900 by 200..600 the bands are 1000x200, 1000x200, 100x400 and 100x400.
                drawRect(shadeColor, topLeft = Offset(0f, 0f), size = Size(width, top))
                val bottom = rect.bottom
                drawRect(shadeColor, topLeft = Offset(0f, bottom), size = Size(width, height - bottom))
                val left = rect.left
                val frameHeight = bottom - top
                drawRect(shadeColor, topLeft = Offset(0f, top), size = Size(left, frameHeight))
                val right = rect.right
                drawRect(shadeColor, topLeft = Offset(right, top), size = Size(width - right, frameHeight))

                // 2. Frame outline
                drawRect(
                    color = frameColor,
                    topLeft = rect.topLeft(),
                    size = rect.size(),
                    style = Stroke(width = 2.dp.toPx())
                )

                // On a density of 2 these give a 40 px arm, an 8 px stroke and a 4 px half offset.
                val cornerLength = 20.dp.toPx()
                val strokeWidth = 4.dp.toPx()
                val half = strokeWidth / 2f

                // 3. L-shaped corners, each shifted by half a stroke so the two arms meet cleanly
                fun line(from: Offset, to: Offset) =
                    drawLine(frameColor, start = from, end = to, strokeWidth = strokeWidth)

                val tl = rect.topLeft(); val tr = rect.topRight(); val bl = rect.bottomLeft(); val br = rect.bottomRight()

                // With those numbers the top-left horizontal arm runs from x-4 to x+36, starting
                // at the outer edge of the vertical arm.
                line(tl - Offset(half, 0f), tl + Offset(cornerLength, 0f) - Offset(half, 0f))
                line(tl - Offset(0f, half), tl + Offset(0f, cornerLength) - Offset(0f, half))
                line(tr + Offset(half, 0f), tr - Offset(cornerLength, 0f) + Offset(half, 0f))
                line(tr - Offset(0f, half), tr + Offset(0f, cornerLength) - Offset(0f, half))
                line(bl - Offset(half, 0f), bl + Offset(cornerLength, 0f) - Offset(half, 0f))
                line(bl + Offset(0f, half), bl - Offset(0f, cornerLength) + Offset(0f, half))
                line(br + Offset(half, 0f), br - Offset(cornerLength, 0f) + Offset(half, 0f))
                line(br + Offset(0f, half), br - Offset(0f, cornerLength) + Offset(0f, half))

                // 4. Handle marks centred on each edge
                val hMarkLen = 20.dp.toPx() / 2f

                val cx1 = rect.center().x
                // Top and bottom marks share the frame's horizontal centre, and the side marks
                // below share its vertical centre.
                drawLine(frameColor, Offset(cx1 - hMarkLen, top), Offset(cx1 + hMarkLen, top), strokeWidth = strokeWidth)
                drawLine(frameColor, Offset(cx1 - hMarkLen, bottom), Offset(cx1 + hMarkLen, bottom), strokeWidth = strokeWidth)

                val cy2 = rect.center().y
                drawLine(frameColor, Offset(left, cy2 - hMarkLen), Offset(left, cy2 + hMarkLen), strokeWidth = strokeWidth)
                drawLine(frameColor, Offset(right, cy2 - hMarkLen), Offset(right, cy2 + hMarkLen), strokeWidth = strokeWidth)

                // 5. 3x3 grid lines
                val cellW = (right - left) / 3f
                val cellH = frameHeight / 3f
                val gridColor = Color.White.copy(alpha = 0.5f)
                val gridW = 1.dp.toPx()

                drawLine(gridColor, Offset(left + cellW, top), Offset(left + cellW, bottom), strokeWidth = gridW)
                drawLine(gridColor, Offset(left + cellW * 2f, top), Offset(left + cellW * 2f, bottom), strokeWidth = gridW)
                drawLine(gridColor, Offset(left, top + cellH), Offset(right, top + cellH), strokeWidth = gridW)
                drawLine(gridColor, Offset(left, top + cellH * 2f), Offset(right, top + cellH * 2f), strokeWidth = gridW)
            }
            Unit
        }
        20 -> {
            val holder = target as ToggleHolder
            val checked = p1 as Boolean
            holder.checked.value = checked
            Unit
        }
        21 -> {
            val model = target as SliderModel
            val valueState = model.valueState
            val floatValue = p1 as Float
            val valueRange = model.valueRange
            val start = valueRange.start
            val end = valueRange.end
            // The raw value is clamped into the slider range before any snapping, so snapping
            // never sees an out-of-range value.
            var newValue = RangeUtils.coerceIn(floatValue, start, end)
            val steps = model.steps
            // Snap to the nearest tick when the slider has discrete steps
            if (steps > 0) {
                // With steps ticks between the ends there are steps+1 segments and steps+2
                // candidate ticks, from index 0 to segments inclusive.
                val segments = steps + 1
                if (segments >= 0) {
                    var minDistance = Float.MAX_VALUE
                    var snapped = minDistance
                    var index = 0
                    while (true) {
                        val tick = Interpolation.lerp(valueRange.start, end, index.toFloat() / segments)
                        val distance = tick - newValue
                        // Using <= lets a later tick win a tie; for range 0..1 with 3 steps the
                        // ticks are 0, 0.25, 0.5, 0.75 and 1, so 0.6 snaps to 0.5 and 0.625 snaps
                        // to 0.75.
                        if (abs(distance) <= minDistance) {
                            minDistance = abs(distance)
                            snapped = tick
                        }
                        if (index == segments) {
                            newValue = snapped
                            break
                        }
                        index++
                    }
                }
            }

            var changed = false
            // The change goes to the model's callback when one exists and to applyValue otherwise;
            // the branch returns true only when the snapped value differs from the current one.
            if (newValue != valueState.currentValue()) {
                if (newValue != valueState.currentValue()) {
                    val onValueChange = model.onValueChange
                    if (onValueChange != null) {
                        onValueChange.invoke(newValue)
                    } else {
                        model.applyValue(newValue)
                    }
                }
                changed = true
            }
            changed
        }
        22 -> {
            (target as EditBoxState).`setContentSize_ozmzZPI$image_editor`((p1 as PackedSize).packedValue)
            Unit
        }
        23 -> {
            val it = target as AnyPair
            // The argument indexes the list held in the pair's first slot, so an index outside
            // that list throws.
            val idx = p1 as Int
            ((it.first as List<*>)[idx] as ElementAsset).label()
        }
        24 -> FabVisibleNode.anamorphicBlock(target as FabVisibleNode, p1 as CacheDrawScope)
        25 -> FabVisibleNode.anamorphicBuffer(target as DrawLayer, p1 as ContentDrawScope)
        26 -> {
            (target as ContrastHolder)
                .setContrast(((p1 as AnimationTracker).currentValue.value as Number).toFloat())
            Unit
        }
        27 -> {
            val model = target as FontPickerViewModel
            val cloud = p1 as RemoteAsset.Cloud
            model.downloadFont(cloud)
            Unit
        }
        28 -> {
            val holder = target as ItemListHolder
            val scope = p1 as ListScope
            val items = holder.items
            val size = items.size
            // Item count, content type and content all come from the same list, so the list scope
            // is given a count that matches what the other two index.
            val contentType = ItemContentType(items, 20)
            val content = ItemContent(items, 1)
            val block = ComposableBlock(-1117249557, true, content)
            (scope as ListScopeImpl).items(size, null, contentType, block)
            Unit
        }
        else -> {
            // Every tag not matched above lands here and stores the item as the current selection.
            val holder = target as SelectionHolder
            val item = p1 as SelectionItem
            holder.selection.value = item
            Unit
        }
    }
}
