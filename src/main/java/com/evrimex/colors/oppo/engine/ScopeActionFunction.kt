/*
 * Runs one unary function whose action is chosen by a codec byte. Each value picks a different
 * action on the argument: editor bitmap transforms, quarter-value offsets, graphics-layer setup,
 * canvas drawing of checkerboards and frame marks, number formatting, key building, or paired
 * slide-and-fade content transforms. Each case casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException. Cases 17 and 18 create new instances with codecs
 * 15, 16, 19 and 20 and use them as offset functions.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.anamorphicEngine
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import renrevik.ui.image.clone.ui.enterOffset
import renrevik.ui.image.clone.ui.exitOffset
import renrevik.ui.image.clone.ui.components.configureCanvasLayer
import renrevik.ui.image.clone.ui.components.configureOverlayLayer
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset

/**
 * The codec is fixed at construction, so each instance performs one action on every call.
 */
class ScopeActionFunction(@JvmField val codec: Byte) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (codec.toInt()) {
            27 -> {
                return ImageEditorViewModel.renderBitmap(p1 as Bitmap)
            }
            19 -> {
                // Integer division truncates toward zero, so 10 gives 2 and 7 gives 1.
                return (p1 as Int) / 4
            }
            16 -> {
                // The value is negated before dividing, so 10 gives -10 / 4 = -2, the mirror of
                // cases 15 and 19.
                return -(p1 as Int) / 4
            }
            15 -> {
                return (p1 as Int) / 4
            }
            28 -> {
                return ImageEditorViewModel.prepareBitmap(p1 as Bitmap)
            }
            26 -> {
                return ImageEditorViewModel.adjustBitmap(p1 as Bitmap)
            }
            25 -> {
                return ImageEditorViewModel.filterBitmap(p1 as Bitmap)
            }
            24 -> {
                return ImageEditorViewModel.convertBitmap(p1 as Bitmap)
            }
            23 -> {
                return ImageEditorViewModel.transformBitmap(p1 as Bitmap)
            }
            22 -> {
                return ImageEditorViewModel.processBitmap(p1 as Bitmap)
            }
            12 -> {
                return configureOverlayLayer(p1 as GraphicsLayerScope)
            }
            11 -> {
                return configureCanvasLayer(p1 as GraphicsLayerScope)
            }
            14 -> {
                return exitOffset(p1 as Int)
            }
            13 -> {
                return enterOffset(p1 as Int)
            }
            10 -> {
                ExposureHelpers.apply(p1 as PropertySetter, 0)
                return Unit
            }
            9 -> {
                p1 as PropertyScope
                // The current value must be a LongTriple; its three longs are stored again under
                // EmptyAnchor.key with a null fourth field.
                val it: LongTriple = p1.current as LongTriple
                p1.put(EmptyAnchor.key,
                    LongTripleValue(it.first, it.second, it.third, null))
                return Unit
            }
            8 -> {
                // This case does nothing with the argument and returns Unit.
                return Unit
            }
            7 -> {
                // Checkerboard of white and light gray cells
                p1 as DrawScope
                // The cell side is 8 dp converted to pixels for the current density.
                val scrollCount: Float = with(p1) { 8.0F.dp.toPx() }
                val rows: Int = MathUtils.toInt(p1.size.height / scrollCount)
                val cols: Int = MathUtils.toInt(p1.size.width / scrollCount)
                // Both ranges include rows and cols, so one cell past the computed count is drawn
                // on each axis and covers any leftover edge strip.
                for (i in 0..rows) {
                    for (j in 0..cols) {
                        // The parity of i + j alternates the colours, so cells that share an edge
                        // never match.
                        p1.drawRect(
                            color = if ((i + j) % 2 == 0) Color.White else Color.LightGray,
                            topLeft = Offset(j * scrollCount, i * scrollCount),
                            size = Size(scrollCount, scrollCount)
                        )
                    }
                }
                return Unit
            }
            6 -> {
                // Formats to one decimal place, so 2.34 gives "2.3"; the decimal separator follows
                // the default locale.
                return String.format("%.1f", p1 as Float)
            }
            5 -> {
                p1 as DrawScope
                // Uses 4 dp cells, and only cells with an even x + y are filled, at half alpha, so
                // the skipped cells show what lies beneath.
                val gridSize: Float = with(p1) { 4.0F.dp.toPx() }
                for (x in 0..(p1.size.width / gridSize).toInt()) {
                    for (y in 0..(p1.size.height / gridSize).toInt()) {
                        if ((x + y) % 2 == 0) {
                            p1.drawRect(
                                color = Color.LightGray.copy(alpha = 0.5F),
                                topLeft = Offset(x * gridSize, y * gridSize),
                                size = Size(gridSize, gridSize)
                            )
                        }
                    }
                }
                return Unit
            }
            4 -> {
                // Converts a fraction to a whole percent, so 0.456 gives "46%"; %% writes the
                // literal percent sign.
                return String.format("%.0f%%", p1 as Float * 100.0F)
            }
            3 -> {
                return (p1 as LiquidGlassMaterialPreset).id
            }
            2 -> {
                return p1 as String
            }
            1 -> {
                p1 as DrawScope
                // Draws an outline ring 2 dp wide; with no radius given, drawCircle uses half the
                // smaller side and the centre of the draw area.
                val strokeWidth: Float = with(p1) { 2.0F.dp.toPx() }
                p1.drawCircle(color = Color.White, style = Stroke(width = strokeWidth))
                // A small filled dot with a 2 dp radius sits at the same centre as the ring.
                val radius: Float = with(p1) { 2.0F.dp.toPx() }
                p1.drawCircle(color = Color.White, radius = radius)
                return Unit
            }
            0 -> {
                // Draws the four corner brackets of a frame
                p1 as DrawScope
                val cornerWidth: Float = with(p1) { 3.0F.dp.toPx() }
                // One arm length, a quarter of the width, is used on both axes, so on a 200 x 100
                // area every arm is 50 px.
                val cornerSize: Float = p1.size.width / 4.0F
                val cornerStroke: Stroke = Stroke(width = cornerWidth, cap = StrokeCap.Round)
                // Each corner is its own polyline started with moveTo, so the four brackets are
                // not joined to one another.
                Path().let { path ->
                    path.moveTo(0.0F, cornerSize)
                    path.lineTo(0.0F, 0.0F)
                    path.lineTo(cornerSize, 0.0F)
                    path.moveTo(p1.size.width - cornerSize, 0.0F)
                    path.lineTo(p1.size.width, 0.0F)
                    path.lineTo(p1.size.width, cornerSize)
                    path.moveTo(p1.size.width, p1.size.height - cornerSize)
                    path.lineTo(p1.size.width, p1.size.height)
                    path.lineTo(p1.size.width - cornerSize, p1.size.height)
                    path.moveTo(cornerSize, p1.size.height)
                    path.lineTo(0.0F, p1.size.height)
                    path.lineTo(0.0F, p1.size.height - cornerSize)
                    p1.drawPath(
                        path = path,
                        color = Color.White,
                        style = cornerStroke
                    )
                }
                return Unit
            }
            18 -> {
                // The enter side pairs anamorphicFactor, given an eased spec and codec 19 for
                // positive quarter offsets, with a fadeIn. The exit side uses anamorphicHolder
                // with codec 20, whose offsets have the opposite sign, and a fadeOut.
                val enter = anamorphicEngine.anamorphicFactor(
                    AnimationSpecFactory.timedSpec(600, 0, CubicBezierEasing(0.48F, 0.19F, 0.05F, 1.03F), 2),
                    ScopeActionFunction(19)
                ).plus(EnterExitTransitions.fadeIn(AnimationSpecFactory.timedSpec(300, 100, null, 4), 0.0F, 2))
                val exit = anamorphicEngine.anamorphicHolder(
                    AnimationSpecFactory.timedSpec(600, 0, CubicBezierEasing(0.48F, 0.19F, 0.05F, 1.03F), 2),
                    ScopeActionFunction(20)
                ).plus(EnterExitTransitions.fadeOut(AnimationSpecFactory.timedSpec(300, 100, null, 4), 0.0F, 2))
                // Pairs the enter and exit sides into one ContentTransform for animated content
                // changes.
                return ContentTransform(enter, exit)
            }
            21 -> {
                // Key from the class name; composite and indexed items add both key parts
                p1 as KeyedItem
                // Composite and indexed items get a key of the form Name|first:second. Other items
                // get the bare class name, which throws if name() returns null.
                return if ((p1 is CompositeKeyedItem) || (p1 is IndexedKeyedItem)) {
                    "${ClassReference.factory.classOf(p1::class.java).name()}|${p1.firstKeyPart()}:${p1.secondKeyPart()}"
                } else {
                    ClassReference.factory.classOf(p1::class.java).name()!!
                }
            }
            20 -> {
                return -(p1 as Int) / 4
            }
            17 -> {
                // This case has the same structure as case 18 but uses codecs 15 and 16. Since
                // they return the same values as 19 and 20, both cases compute equal offsets.
                val enter = anamorphicEngine.anamorphicFactor(
                    AnimationSpecFactory.timedSpec(600, 0, CubicBezierEasing(0.48F, 0.19F, 0.05F, 1.03F), 2),
                    ScopeActionFunction(15)
                ).plus(EnterExitTransitions.fadeIn(AnimationSpecFactory.timedSpec(300, 100, null, 4), 0.0F, 2))
                val exit = anamorphicEngine.anamorphicHolder(
                    AnimationSpecFactory.timedSpec(600, 0, CubicBezierEasing(0.48F, 0.19F, 0.05F, 1.03F), 2),
                    ScopeActionFunction(16)
                ).plus(EnterExitTransitions.fadeOut(AnimationSpecFactory.timedSpec(300, 100, null, 4), 0.0F, 2))
                return ContentTransform(enter, exit)
            }
            else -> {
                // This is the fallback for every unlisted codec, including values outside 0..28;
                // the argument must be a Bitmap.
                return ImageEditorViewModel.mapBitmap(p1 as Bitmap)
            }
        }
    }
}
