/*
 * Builds one of five callback behaviours, chosen by caseId, from a single function object: drawing
 * an animated stroked circle, placing a measured child, filling a grid with collapsible groups of
 * media or categories, and drawing a slice of an image. The three object captures are cast to
 * whatever the chosen branch expects, and longCapture carries either a packed colour or a packed
 * pair of 32-bit sizes. Each call to invoke receives the scope its branch draws, places or adds
 * items into.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import androidx.compose.animation.SkipToLookaheadSizeNode
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Single function object shared by several callbacks; [caseId] selects which one runs,
 * and the three object captures plus one packed long capture hold its state.
 */
class CompositeLambda(
    val caseId: Byte,
    val longCapture: Long,
    val firstCapture: Any,
    val secondCapture: Any,
    val thirdCapture: Any
) : UnaryFunction<Any?, Any?> {

    /**
     * Builds the circle-drawing case 0, storing the colour in longCapture and the radius, alpha
     * and circle state as the first, second and third captures in that order.
     */
    constructor(
        radius: Animatable<Float, AnimationVector1D>,
        color: Long,
        alpha: Animatable<Float, AnimationVector1D>,
        circleState: MutableState<Any?>
    ) : this(0, color, radius, alpha, circleState)

    /**
     * Every caseId other than 0 to 3 falls to the image branch. Branches 0, 2, 3 and the image
     * branch return Unit, while branch 1 returns whatever the placement helper returns. An input
     * or capture of the wrong type makes a cast throw ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        val done = Unit
        when (caseId.toInt()) {
            0 -> {
                // Stroked circle whose radius and alpha follow two animated values
                val radius = firstCapture as Animatable<Float, AnimationVector1D>
                val alpha = secondCapture as Animatable<Float, AnimationVector1D>
                val circleState: ValueHolder = thirdCapture as MutableState<Any?>
                val scope = input as DrawScope
                // The animated radius scales 30dp, so a value of 0.5 where 30dp is 90px gives a
                // 45px radius.
                val maxRadius = with(scope) { 30.dp.toPx() }
                val currentRadius = (radius.currentValue() as Number).toFloat() * maxRadius
                val color = ColorValue.withAlpha((alpha.currentValue() as Number).toFloat(), longCapture)
                // The circle centre is read from the state on each draw, so changing the state's
                // CircleState moves the circle.
                val circle = circleState.value as CircleState
                scope.drawCircle(
                    color = color,
                    radius = currentRadius,
                    center = circle.center,
                    style = Stroke(width = with(scope) { 2.dp.toPx() })
                )
                return done
            }

            1 -> {
                val node = firstCapture as SkipToLookaheadSizeNode
                val placeable = secondCapture as Placeable
                val measureScope = thirdCapture as MeasureScope
                val placementScope = input as Placeable.PlacementScope
                // The packed long is passed on unchanged with the node, placeable and both scopes.
                return SkipToLookaheadSizeNode.anamorphicBuffer(node, placeable, longCapture, measureScope, placementScope)
            }

            2 -> {
                val expandedKeys = secondCapture as KeySet
                val onClick = thirdCapture as UnaryFunction<Any?, Any?>
                val gridScope = input as GridScope
                // Each group always adds one header item keyed by its key; its URI items, keyed by
                // the URI, follow it directly so they appear under that header.
                for (element in firstCapture as MediaGroupList) {
                    val group = element as MediaGroup
                    val key = group.key
                    val title = group.title
                    val uris = group.uris
                    val span = GroupSpanLambda(0)
                    val header = ItemContentLambda(key, title, expandedKeys, 27)
                    GridScope.addItem(gridScope, key, span, ComposableBlock(619432110, true, header), 4)
                    // Items of a group are only listed while its key is expanded
                    if (expandedKeys.contains(key)) {
                        for (uriElement in uris) {
                            val uri = uriElement as Uri
                            // The final argument is 1 here and 0 in the category branch, so the
                            // two grids create different UriItemLambda cases.
                            val item = UriItemLambda(uri, longCapture, onClick, 1)
                            GridScope.addItem(gridScope, uri, null, ComposableBlock(-1305607234, true, item), 6)
                        }
                    }
                }
                return done
            }

            3 -> {
                val expandedKeys = secondCapture as KeySet
                val onClick = thirdCapture as UnaryFunction<Any?, Any?>
                val gridScope = input as GridScope
                for (element in firstCapture as CategoryGroupList) {
                    val group = element as CategoryGroup
                    val id = group.id
                    val category = group.category
                    val uris = group.uris
                    val categoryName = category.name
                    val span = CategorySpanLambda(29)
                    val header = ItemContentLambda(id, category, expandedKeys, 26)
                    // The header is keyed by the category name, but expansion is checked against
                    // the group id.
                    GridScope.addItem(gridScope, categoryName, span, ComposableBlock(343103456, true, header), 4)
                    if (expandedKeys.contains(id)) {
                        for (uriElement in uris) {
                            val uri = uriElement as Uri
                            val item = UriItemLambda(uri, longCapture, onClick, 0)
                            GridScope.addItem(gridScope, uri, null, ComposableBlock(-9852176, true, item), 6)
                        }
                    }
                }
                return done
            }

            else -> {
                // Draws the part of the image selected by the slide offset along the given axis
                val axis = firstCapture as Axis
                val slide = secondCapture as SlideState
                val slideSize = slide.size
                val slideOffset = slide.offset
                val image = thirdCapture as CachedImage
                val scope = input as DrawScope
                val horizontal = Axis.Horizontal
                // The slide offset moves only the source origin along the chosen axis; the other
                // coordinate stays 0.
                val x = if (axis == horizontal) slideOffset else 0.0f
                val vertical = Axis.Vertical
                val y = if (axis != vertical) 0.0f else slideOffset
                // High 32 bits hold the width and low 32 bits the height. With longCapture packing
                // 400 by 300, a horizontal axis, offset 120 and slide size 1000 by 300, the source
                // is offset (120, 0) with size (400, 300): the axis direction takes longCapture,
                // and the other direction takes the slide size.
                val width = (if (axis == horizontal) longCapture shr 32 else slideSize shr 32).toInt().toFloat()
                val height = (if (axis == vertical) longCapture and 0xffffffffL else slideSize and 0xffffffffL).toInt().toFloat()
                scope.drawImage(
                    image = image,
                    srcOffset = IntOffset(Rounding.roundToInt(x), Rounding.roundToInt(y)),
                    srcSize = IntSize(Rounding.roundToInt(width), Rounding.roundToInt(height)),
                    dstOffset = IntOffset.Zero,
                    dstSize = IntSize((longCapture shr 32).toInt(), (longCapture and 0xffffffffL).toInt())
                )
                return done
            }
        }
    }
}
