/*
 * Bundles several unrelated callbacks into one UnaryFunction: the constructor captures a target
 * and a useCase byte, and each invoke casts target and param to the types its branch expects
 * before acting on them. A target or param of the wrong type for the chosen branch throws
 * ClassCastException. Branches 5 and 7 return what their call returns; every other branch returns
 * Unit.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import renrevik.ui.image.colors.core.gl.writeToBuffer
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel
import renrevik.ui.image.editor.core.model.TextItem

class ColorEffectAction(
    @JvmField val target: Any?,
    @JvmField val useCase: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        // Any useCase outside 0 to 8, including a negative byte, falls to the else branch.
        return when (useCase) {

            0.toByte() -> {
                val surfaceScope = target as CharSequence
                val yj = param as SemanticsPropertyReceiver
                // A target that is already a ComputeJob is reused; any other CharSequence is
                // rebuilt from its string form before being wrapped and stored under the content
                // key.
                val localImageBitmap = surfaceScope as? ComputeJob ?: ComputeJob(surfaceScope.toString())
                val properties = PropertyTable.delegatedProperties
                yj.set(KeyNames.contentKey, MutationGuard.wrap(localImageBitmap))
                Unit
            }

            1.toByte() -> {
                val item = target as TextItem
                val scope = param as GraphicsLayerScope
                // The offset packs x in the upper and y in the lower 32 bits
                val faceYaw = item.translation.offset shr 32
                // toInt keeps only the low 32 bits, so sign extension from shr on a negative
                // offset does not matter; an offset of 0x3F80000040000000 gives x 1.0f and y 2.0f.
                scope.translationX = Float.fromBits(faceYaw.toInt())
                val faceRoll = item.translation.offset and 0xFFFFFFFFL
                scope.translationY = Float.fromBits(faceRoll.toInt())
                scope.rotationZ = item.translation.rotation
                scope.scaleX = item.translation.scale
                scope.scaleY = item.translation.scale
                Unit
            }

            2.toByte() -> {
                val i = target as DetectorHolder
                val e = param as Throwable
                i.detector = null
                Unit
            }

            3.toByte() -> {
                val t = target as DescriptorHolder
                val grid = param as ClassSerialDescriptorBuilder
                // Elements are added in this order, so first, second and third get descriptor
                // indices 0, 1 and 2; reordering these calls changes the serial layout.
                grid.element("first", t.first.descriptor)
                grid.element("second", t.second.descriptor)
                grid.element("third", t.third.descriptor)
                Unit
            }

            4.toByte() -> {
                val nd = target as ColorEstimate
                val scope = param as ContentDrawScope
                // Content is drawn first so that the DstIn rectangle below has destination pixels
                // to mask.
                scope.drawContent()
                val insert = nd.position
                val capacity = insert.floatValue()
                val collisionCapacity = nd.limit
                val d = collisionCapacity.floatValue()
                // With position 80 and limit 100, progress is 1 - 20/50 = 0.6; a gap of 50 or more
                // clamps to 0, a position at or past limit clamps to 1, and a zero limit means
                // fully opaque.
                val progress = if (d == 0f) 1.0f
                else (1.0f - (d - capacity) / 50.0f).coerceIn(0f, 1.0f)
                val stops = arrayOf(
                    ColorStop(0.0f, PackedColors.of(PackedColor.Companion, -72057594037927936L)),
                    ColorStop(0.75f, PackedColor(-72057594037927936L)),
                    ColorStop(1.0f, PackedColor(ColorValue.withAlpha(progress, -72057594037927936L))),
                )
                // The first two stops share one fixed color, so only the stretch from 0.75 to 1.0
                // changes, taking progress as its alpha.
                val gradient: LinearGradient = GradientBrushFactory.linearGradient(Brush.Companion, stops)
                // Mask the drawn content with the gradient
                scope.drawRect(brush = gradient, blendMode = BlendMode.DstIn)
                Unit
            }

            5.toByte() -> {
                val mj = target as ChannelHolder2
                val filter = param as GraphConfig
                val creator = mj.content as GraphCreator
                // Holding the lock makes the closed check and graph creation one step, so a
                // creator closed on another thread gets no new graph; a closed creator makes check
                // throw IllegalStateException.
                synchronized(creator.lock) {
                    check(!creator.closed)
                    val counter = GraphId.counter
                    // Every graph gets a unique sequential id
                    creator.createGraph(
                        filter,
                        GraphId("CameraGraph-${IdCounter.updater.incrementAndGet(counter)}")
                    )
                }
            }

            6.toByte() -> {
                val state = target as VideoColorsUiState
                val fs = param as FloatArray
                writeToBuffer(state.globalParams, fs, 0)
                Unit
            }

            7.toByte() -> {
                VideoColorsEngineViewModel.writeGlobalParams(target as GlobalAdjustParams, param as FloatArray)
            }

            8.toByte() -> {
                val zs = target as ExternalSurfaceHolder
                (param as Surface).release()
                // The Surface passed in is released before the holder's SurfaceTexture, and the
                // cast throws if surfaceTexture is null.
                val st = zs.surfaceTexture as SurfaceTexture
                st.release()
                Unit
            }

            else -> {
                val host = target as SurfaceTextureHost
                val view: TextureView = param as SurfaceHost
                val surfaceTextureListener = view.surfaceTextureListener
                // The session is finished only while this view's listener is a SurfaceTextureHost,
                // and the released flag keeps finish from running twice for the same holder.
                if (surfaceTextureListener is SurfaceTextureHost) {
                    host.surfaceHolder?.let { estimator ->
                        if (!estimator.released) {
                            estimator.session.finish()
                            estimator.released = true
                        }
                    }
                }
                // The listener is detached in every case, even when no session was finished.
                view.surfaceTextureListener = null
                Unit
            }
        }
    }
}
