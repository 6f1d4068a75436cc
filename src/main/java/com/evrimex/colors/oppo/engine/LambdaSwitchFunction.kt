/*
 * Runs one shared function object in place of many separate callbacks. The byte id fixed at
 * construction picks a branch of invoke. That branch casts the stored target and the single
 * argument to the types it expects, then acts on them. Side-effect branches return the shared
 * value from UnitValue, while the others return a computed result such as a label, a boolean, a
 * sampler, a copied state or another function object. Apart from target and id, no state is kept
 * between calls, so each instance acts as one fixed lambda. If id does not match the runtime types
 * of target or input, the casts throw a ClassCastException.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.hardware.camera2.CaptureResult
import androidx.compose.animation.RenderInTransitionOverlayNode
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.CancellationException
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import renrevik.ui.image.colors.core.gl.mapToBuffer
import renrevik.ui.image.colors.core.model.event.ImageColorsSideEffect
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.editor.core.model.StickerItem
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel
import kotlinx.serialization.builtins.serializer

// Shared function object whose body is selected by [id].
class LambdaSwitchFunction(val target: Any, val id: Byte) : UnaryFunction<Any?, Any?> {
    /**
     * Each of the ids 0 through 28 has its own branch, and any other byte value falls to the else
     * branch. The caller must pair every id with the target and input types that branch casts to.
     */
    override fun invoke(input: Any?): Any? {
        // Read once before the switch so that every side-effect branch returns the same unit
        // object.
        val unit = UnitValue.value
        when (id) {

            // Input is a completion cause, and a null cause means normal completion, so nothing
            // happens.
            10 -> {
                val state = target as ChannelHolder3
                val cause = input as Throwable?
                if (cause != null) {
                    // Reuses the cause if it already is a CancellationException; otherwise wraps
                    // it, using its message or a fixed text when the message is null.
                    val ex = cause as? CancellationException
                        ?: createCancellationException(
                            cause.message ?: "Channel was cancelled",
                            cause
                        )
                    // Only the first failure is stored and only then is the channel closed, so
                    // later causes leave both the stored error and the channel untouched.
                    if (state.failure == null) {
                        state.failure = ErrorGrid(ex)
                        state.channel.close()
                    }
                }
                return unit
            }

            9 -> {
                (target as QuickFilterViewModel).toggleFavorite(input as FilterPreset)
                return unit
            }

            8 -> {
                val holder = target as AssetResolver
                val filter = input as FilterPreset
                // Prefers the asset's md5 as the key; with no asset or a null md5 it builds one
                // with kernel from the resolver, an underscore and the preset name.
                return filter.asset?.md5 ?: kernel(holder.resolver, "_", filter.name)
            }

            0 -> {
                val vector = target as SerialDescriptor
                val idx = input as Int

                // Joins the element label and its codec name with a colon and a space.
                return "${vector.bufferLabel(idx)}: ${vector.channelAt(idx).codecName()}"
            }

            7 -> {
                (target as ErrorQueueDispatcher).cell.addLast(input)
                return unit
            }

            27 -> {
                val req = target as SamplerHolder
                val idx = input as Int
                // Indexes samplers directly with no range check in this branch.
                return req.samplers[idx]
            }

            26 -> {
                val triple = target as DualFieldHolder
                val fn = input as UnaryFunction<Any?, Any?>
                // Passes the target to the supplied function and discards whatever it returns.
                fn.invoke(triple)
                return unit
            }


            25 -> {
                val drawable = target as Drawable
                val scope = input as DrawScope
                val nativeCanvas = scope.drawContext.canvas.nativeCanvas
                // Bounds are reset on each draw from the current scope size, truncated to whole
                // pixels: a 100.7 by 50.2 scope draws into 0, 0, 100, 50.
                drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                drawable.draw(nativeCanvas)
                return unit
            }

            24 -> {
                val player = target as ExoPlayer
                // Returns a new function object bound to the player instead of acting now.
                return SwitchFunction(player, 9)
            }

            23 -> {
                val node = target as StyleOuterNode
                val scope = input as GraphicsLayerScope
                return StyleOuterNode.anamorphicBlock(node, scope)
            }

            6 -> {
                val holder = target as BlockHandler
                val synthesizer = input as RequestSource
                // Posts a close request for the given source; the result of offer is ignored.
                holder.dispatcher.eventChannel.offer(RequestCloseEvent(synthesizer))
                return unit
            }

            5 -> {
                val holder = target as TrackerHolder
                (input as Throwable?)
                // The throwable is cast but not inspected, so tracking happens whether completion
                // was normal or failed.
                holder.tracker.track(unit)
                return unit
            }

            4 -> {
                val deferred = target as Deferred2
                (input as Throwable?)
                // As in branch 5, the cause only passes the cast and is otherwise ignored before
                // track runs.
                deferred.track(unit)
                return unit
            }

            3 -> {
                (target as ChannelBatchProcessor).buffer.addLast(input)
                return unit
            }

            2 -> {
                val effect = target as ImageColorsSideEffect
                val output = input as Bitmap
                (effect as ImageColorsSideEffect.Capture).onCapture(output)
                return unit
            }

            22 -> {
                val holder = target as StickerItem
                val scope = input as GraphicsLayerScope
                // Copies the sticker transform onto the layer; one scale value feeds both axes, so
                // scaling stays uniform.
                scope.translationX = holder.translation.offset.x
                scope.translationY = holder.translation.offset.y
                scope.rotationZ = holder.translation.rotation
                scope.scaleX = holder.translation.scale
                scope.scaleY = holder.translation.scale
                // Unlike branch 18, alpha comes from the sticker.
                scope.alpha = holder.alpha
                return unit
            }

            1 -> {
                val serializer = target as PolymorphicHolder
                val descriptor = input as ClassSerialDescriptorBuilder
                // Describes two fields in order: a string "type" tag, then a "value" element.
                descriptor.element(
                    elementName = "type",
                    descriptor = String.serializer().descriptor,
                )
                // The serial name embeds the source's operator name inside Polymorphic<...>, with
                // no type parameters.
                descriptor.element(
                    elementName = "value",
                    descriptor = DescriptorFactory.binder(
                        serialName = "kotlinx.serialization.Polymorphic<${serializer.source.operatorName()}>",
                        kind = SharedFactory.block,
                        typeParameters = emptyArray(),
                    )
                )
                descriptor.annotations = DefaultList.instance
                return unit
            }

            11 -> {
                val node = target as ReceiveContentNode
                val holder = input as DragEventHolder
                return ReceiveContentNode.anamorphicBinder(node, holder)
            }

            13 -> {
                val scope = target as ContentDrawScope
                val drawScope = input as DrawScope
                return RenderInTransitionOverlayNode.anamorphicBinder(scope, drawScope)
            }

            12 -> {
                (target as ListenerHolder).attach(input as Applicable)
                return unit
            }

            17 -> {
                val holder = target as ShaderHolder2
                val scope = input as DrawScope
                // Casts the holder a second time to reach its bitmap, then wraps it as an
                // ImageBitmap for the shader.
                val imageBitmap = (holder as BitmapHolder).bitmap.asImageBitmap()
                val shader = ShaderFactory.shader(
                    imageBitmap,
                    1,
                    1,
                )
                // The shader brush fills a rectangle as large as the whole scope.
                scope.drawRect(
                    brush = ShaderBrush(shader),
                    size = scope.size,
                )
                return unit
            }

            16 -> {
                val style = target as Map<CaptureResult.Key<*>, List<Float>>
                val holder = input as CompositeLayerHandler
                // True only when every entry's float list matches the capture result for its key;
                // an empty map gives true.
                return style.all {
                    val scalar = holder as CaptureResultHolder
                    valueMatches(it.value, scalar.result[it.key])
                }
            }

            28 -> {
                val node = target as TextFieldCoreModifierNode
                val holder = input as ModifierNode
                return TextFieldCoreModifierNode.anamorphicBinder(node, holder)
            }

            15 -> {
                val holder = target as StringStateHolder
                val value = input as String
                // Writes the string straight into the engine's state value.
                holder.engine.value = value
                return unit
            }

            14 -> {
                val state = target as ImageColorsUiState
                val buffer = input as FloatArray
                // Fills the caller's buffer from the state; the array is written in place.
                state.mapToBuffer(buffer)
                return unit
            }

            21 -> {
                val ex = target as Exception
                val state = input as ImageColorsUiState
                // Returns a copy with ERROR status and an error text made of a fixed prefix plus
                // the exception message, which may be null; the passed state is left unchanged.
                return state.copy(
                    err = "保存快照失败: ${ex.message}",
                    status = LoadingStatus.ERROR,
                )
            }

            18 -> {
                val style = target as StageStyle
                val scope = input as GraphicsLayerScope
                scope.translationX = style.offset.x
                scope.translationY = style.offset.y
                scope.rotationZ = style.rotation
                scope.scaleX = style.scale
                scope.scaleY = style.scale
                // Alpha is fixed just below 1 here rather than taken from the style.
                scope.alpha = 0.99f
                return unit
            }

            19 -> {
                val handler = target as SelectionPredicate
                val event = input as PointerInputChange
                // Consumes the pointer change only when the predicate matches its binder, so
                // unmatched events stay available to other handlers.
                if (handler.matches(event.binder)) {
                    event.consume()
                }
                return unit
            }

            20 -> {
                val equals = target as KeyType
                val key = input as FadeInFadeOutItem
                // Matches when the item's key equals the captured key.
                return key.item == equals
            }

            else -> {
                val holder = target as TextFieldDispatcher
                val drag = input as DragEventHolder
                val descriptor = drag.event.clipDescription
                // True when any accepted type is the All wildcard or its MIME type is in the
                // drag's clip description; a null description lets only the wildcard match, and an
                // empty list gives false.
                return (holder.invoke() as Iterable<*>)
                    .any {
                        it == MediaType.All || descriptor?.hasMimeType(
                            (it as MediaType).mimeType
                        ) == true
                    }
            }
        }
    }
}
