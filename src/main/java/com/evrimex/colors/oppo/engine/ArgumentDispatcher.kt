/*
 * Wraps a captured target and a one-byte id, and runs one of about thirty small bodies on each
 * call to invoke. The id picks the branch, and that branch casts both the target and the argument
 * to the types it needs, so an id paired with the wrong target fails at the cast. Some branches
 * act only through the target (cancelling, updating a view model, drawing) and return Unit. Others
 * build and return a value: a string, a Boolean, a copied UI state, a ContentTransform or a
 * brightness restorer. Ids 0 to 28 each have their own branch, and every other id falls through to
 * the Density branch.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import android.view.Window
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.ui.InteractionBarrierNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Job
import renrevik.core.service.ui.login.LoginViewModel
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.editor.layers.model.UiMarkupLayer
import renrevik.ui.image.editor.ui.stack.ImageStackViewModel
import renrevik.ui.image.tools.format.ImageFormatViewModel
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel
import renrevik.ui.image.tools.pickcolor.PickColorViewModel

// Runs one of several small function bodies, selected by id, against the captured target.
class ArgumentDispatcher : UnaryFunction<Any?, Any?> {
    /**
     * Set once by a constructor and cast again in each branch. Ids 13 and 15 accept null here, and
     * most other branches cast to a non-null type.
     */
    val target: Any?
    val id: Byte

    /**
     * Always stores id 21, so invoke cancels this job. The continuation argument is accepted but
     * not kept.
     */
    constructor(job: CancellableJob2, continuation: ContinuationWrapper) {
        this.id = 21
        this.target = job
    }

    constructor(obj: Any?, id: Byte) {
        this.id = id
        this.target = obj
    }

    /**
     * Any id outside 0..28, including a negative byte, reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (this.id) {
        0.toByte() -> {
            val source = this.target as EventSource
            val scope = p1 as LazyListScope
            // The count and both lambdas come from the same ClothingDrawables.items list, so every
            // index the list scope asks for is within that list.
            val size = ClothingDrawables.items.size
            val contentType = ListLambda(ClothingDrawables.items, 24)
            val itemContent = ListItemLambda(ClothingDrawables.items, source, 5)
            val content = ComposableBlock(802480018, true, itemContent)
            scope.items(size, null, contentType, content)
            Unit
        }
        1.toByte() -> {
            val values = this.target as IntArray
            val canvas = p1 as DrawScope
            val x = canvas.size.width
            val y = canvas.size.height
            // Each bar gets an equal share of the width. For example, a width of 300 with three
            // values gives bars 100 wide. An empty array makes this division infinite, but the
            // loop below then draws nothing.
            val barWidth = x / values.size
            // The tallest value fills the full height. With values [2, 4] and a height of 100, the
            // bars are 50 and 100. For an empty array the maximum falls back to 1f.
            val maxValue = values.maxOrNull()?.toFloat() ?: 1f
            values.forEachIndexed { index, value ->
                val barHeight = (value / maxValue) * y
                // The top edge is set at height minus barHeight, so bars grow upward from the
                // bottom edge.
                canvas.drawRect(
                    color = ColorTint.withAlpha(0.8f, Color.White),
                    topLeft = androidx.compose.ui.geometry.Offset(
                        x = index * barWidth,
                        y = y - barHeight
                    ),
                    size = Size(
                        width = barWidth,
                        height = barHeight
                    )
                )
            }
            Unit
        }
        2.toByte() -> HoverIconModifierNode.anamorphicCell(this.target as ErrorCodeHolderPlaceholder, p1 as HoverIconModifierNode)
        3.toByte() -> {
            (this.target as Job).cancel(null)
            Unit
        }
        4.toByte() -> {
            (this.target as ImageFormatViewModel).toggleStripExif(p1 as Boolean)
            Unit
        }
        5.toByte() -> {
            val alpha = this.target as GradientSource
            val canvas = p1 as DrawScope
            val colors = (alpha as ColorGradient).colors
            // Three or more colors use the linear gradient. One or two colors use the horizontal
            // one; a single color is passed twice, since a gradient needs at least two.
            canvas.drawRect(
                brush = if (colors.size >= 3) GradientPaint.linearGradient(colors) else GradientPaint.horizontalGradient(if (colors.size == 1) colors + colors else colors)
            )
            Unit
        }
        6.toByte() -> {
            val model = this.target as ImageStackViewModel
            val uri = p1 as Uri?
            if (uri != null) {
                model.updateStackUri(uri)
            }
            Unit
        }
        7.toByte() -> IndicatorLineNode.anamorphicBlock(this.target as IndicatorLineNode, p1 as CacheDrawScope)
        8.toByte() -> {
            val computeBox = this.target as TextInputSession
            val connection = p1 as DisposableInputConnection
            // The delegate is disposed first, whether or not a matching entry is found below.
            connection.disposeDelegate()
            val paypalStateHolders = computeBox.connections
            val nullCheckHandler = paypalStateHolders.content
            val count = paypalStateHolders.size
            // Scans for the first weak reference that refers to this connection and yields -1 when
            // there is none. Only that first match is removed.
            val metadataEditorViewModel = (0..<count)
                .firstOrNull { index -> ObjectEquality.refersTo(nullCheckHandler[index] as WeakObjectRef, connection) } ?: -1
            if (metadataEditorViewModel >= 0) {
                paypalStateHolders.removeAt(metadataEditorViewModel)
            }
            // onEmpty runs whenever the list is empty at this point, even if this call removed
            // nothing.
            if (paypalStateHolders.size == 0) {
                computeBox.onEmpty.invoke()
            }
            Unit
        }
        9.toByte() -> {
            val stateFlow = this.target as StateHolderFlow
            val transform = p1 as UnaryFunction<Any?, Any?>
            // A compare-and-set retry loop. If another writer changes the value between the read
            // and the set, the transform runs again on the fresh value, so it can run more than
            // once.
            do {
                val current = stateFlow.value
                val next = transform.invoke(current)
            } while (!stateFlow.compareAndSet(current, next))
            Unit
        }
        10.toByte() -> InteractionBarrierNode.anamorphicBinder(this.target as InteractionBarrierNode, p1 as SpatialRegion)
        11.toByte() -> {
            (this.target as UiMarkupLayer).state.isInEditMode = p1 as Boolean
            Unit
        }
        12.toByte() -> (this.target as FixedValue).value
        13.toByte() -> {
            val window = this.target as Window?
            WindowBrightnessRestorer(window, if (window == null || window.attributes == null) -1f else window.attributes.screenBrightness)
        }
        14.toByte() -> LoginViewModel.handleResult(this.target as LoginViewModel, p1 as PluginMarker)
        15.toByte() -> {
            // A null target makes this a no-op.
            val restorer = this.target as Dismissible?
            restorer?.hide()
            Unit
        }
        16.toByte() -> {
            val layer = this.target as AdjustmentLayer
            val state = p1 as ImageColorsUiState
            // The new layer is appended last, and its index becomes the selection. Two existing
            // layers, for example, give index 2.
            val layers = CollectionCopies.toArrayList(state.adjustmentLayerList).apply {
                add(layer)
            }
            state.copy(
                ColorsPanel.Default,
                colorProcessType = ColorProcessType.Mask.Adjust.Selected(layers.lastIndex),
                adjustmentLayerList = layers
            )
        }
        17.toByte() -> (this.target as ValueLambda3).valueAt(p1 as Int?)
        18.toByte() -> {
            (this.target as MetadataEditorViewModel).saveAsTemplate(p1 as String)
            Unit
        }
        19.toByte() -> {
            val roles = this.target as EasingCurve
            // Enter and exit each combine a 400 tween using the captured easing with a tween(250,
            // 50), and they differ only in the engine functions and SizeFilter codes used.
            val enter = androidx.compose.animation.anamorphicEngine.anamorphicFactor(
                AnimationSpecFactory.tween(400, easing = roles),
                SizeFilter(27)
            ).plus(
                androidx.compose.animation.anamorphicEngine.anamorphicBuffer(
                    AnimationSpecFactory.tween(250, 50)
                )
            )
            val exit = androidx.compose.animation.anamorphicEngine.anamorphicHolder(
                AnimationSpecFactory.tween(400, easing = roles),
                SizeFilter(28)
            ).plus(
                androidx.compose.animation.anamorphicEngine.anamorphicCell(
                    AnimationSpecFactory.tween(250, 50)
                )
            )
            ContentTransform(enter, exit)
        }
        20.toByte() -> {
            (this.target as AssetKeyHandler).invoke(EditorAssetKey(p1 as String))
            Unit
        }
        21.toByte() -> {
            (this.target as CancellableJob2).cancel(null)
            Unit
        }
        22.toByte() -> {
            val holder = this.target as ItemHolder
            (p1 as TokenPair).holder === holder
        }
        // Returns "(this)" when the element is the collection itself, which keeps the collection's
        // text form from recursing into itself.
        23.toByte() -> if (p1 !== this.target as ObjectArrayList<*>) p1.toString() else "(this)"
        24.toByte() -> {
            val source = this.target as ObjectSerializer
            (p1 as ItemGrid).items = source.items
            Unit
        }
        25.toByte() -> if (p1 !== this.target as ItemStore<*>) p1.toString() else "(this)"
        26.toByte() -> {
            val source = this.target as NoiseHost
            val scope = p1 as DefaultsDispatch
            // The item count is read once, when the scope content is built.
            val count = source.itemCount()
            scope.items(count, itemContent = ComposableBlock(-1954233304, true, CountItemLambda(source, 7)))
            Unit
        }
        27.toByte() -> {
            val source = this.target as PdfPageLoader2
            val scope = p1 as LazyListScope
            val count = source.itemCount()
            scope.items(count, itemContent = ComposableBlock(1040391233, true, CountItemLambda(source, 8)))
            Unit
        }
        28.toByte() -> {
            (this.target as PickColorViewModel).updateTouchPosition(p1 as Offset)
            Unit
        }
        else -> {
            // Produces the axis name in single quotes, a space, and then the value converted with
            // the captured density.
            val density = this.target as Density
            val variationAxis = p1 as VariationAxis
            "'${variationAxis.axisName}' ${variationAxis.toVariationValue(density)}"
        }
    }
}
