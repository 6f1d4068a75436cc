/*
 * Packs an index, a target and an argument into one Supplier2, whose invoke dispatches on variant.
 * Each variant casts target and argument to the types it expects, so a caller must pair the
 * variant with matching objects or invoke throws ClassCastException. The three constructors differ
 * only in parameter order and set the same four fields. Variant 0 builds the failure message that
 * BatchExifClearTask logs. The other variants update holders or view models, trigger haptic
 * feedback, reset a stream, build a text style or launch a job.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.font.FontWeight
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.PointColorUiState
import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.tools.gradient.GradientViewModel
import androidx.compose.ui.text.TextStyle

/**
 * Shared zero-argument action; [variant] selects which operation runs on [target] and [argument].
 */
class IndexedAction : Supplier2 {
    /**
     * Values 0 to 6 have their own branches, and any other value runs the job-launch branch.
     */
    @JvmField val variant: Byte
    @JvmField val index: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(index: Int, target: Any?, argument: ModalityValue, variant: Byte) {
        this.variant = variant
        this.index = index
        this.target = target
        this.argument = argument
    }

    constructor(target: Any?, index: Int, argument: Any?, variant: Byte) {
        this.variant = variant
        this.target = target
        this.index = index
        this.argument = argument
    }

    constructor(target: Any?, argument: Any?, index: Int, variant: Byte) {
        this.variant = variant
        this.target = target
        this.argument = argument
        this.index = index
    }

    /**
     * Returns a String for variant 0, a TextStyle for variant 4 and UnitValue.INSTANCE for every
     * other variant.
     */
    override fun invoke(): Any {
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                // index must be a valid position in the list, or the lookup throws.
                val item = (target as List<*>)[index] as BatchImageItem
                val failure = argument as Exception
                return "批量清除失败 [${item.displayName}]: ${failure.message}"
            }

            // Removes the colour stop at index, then clears the holder's value.
            1 -> {
                (target as GradientViewModel).colorStops.removeAt(index)
                (argument as ModalityValue).value = null
                return unit
            }

            2 -> {
                val view = target as HapticFeedback
                (argument as ModalityValue).value = index
                view.performHapticFeedback(HapticFeedbackType(0))
                return unit
            }

            3 -> {
                val connection = target as StreamConnection
                val errorCode = argument as StreamErrorCode
                // An IOException while resetting the stream closes the whole connection with
                // PROTOCOL_ERROR for both codes. Other exceptions propagate.
                try {
                    connection.writer.resetStream(index, errorCode)
                } catch (e: IOException) {
                    connection.close(
                        StreamErrorCode.PROTOCOL_ERROR,
                        StreamErrorCode.PROTOCOL_ERROR,
                        e
                    )
                }
                return unit
            }

            4 -> {
                val layer = target as LayerType.Text
                val baseStyle = argument as TextStyle
                // index acts as a scale, so the size passed on is size * index / 5; for example,
                // size 20 with index 5 gives 20.
                val scale = index.toFloat()
                return TextStyle(
                    color = layer.color,
                    fontSize = TextUnits.pack(layer.size * scale / 5.0f, 4294967296L),
                    fontWeight = if (layer.decorations.contains(LayerType.Text.Decoration.Bold)) FontWeight.Bold else baseStyle.spanStyle.fontWeight,
                    fontStyle = TextSlant(if (layer.decorations.contains(LayerType.Text.Decoration.Italic)) 1 else 0),
                    textDecoration = TextDecorationStyle.combine(layer.decorations.mapNotNull {
                        // Only LineThrough and Underline map to text decorations. Any other
                        // decoration becomes null and is dropped by mapNotNull.
                        when (it) {
                            LayerType.Text.Decoration.LineThrough -> TextDecorationStyle.LineThrough
                            LayerType.Text.Decoration.Underline -> TextDecorationStyle.Underline
                            else -> null
                        }
                    }),
                    letterSpacing = TextUnits.pack(layer.size * scale / 5.0f, 4294967296L)
                )
            }

            5 -> {
                val layer = target as AdjustmentLayer
                (argument as ModalityValue).value = ShowKey(index, layer.name)
                return unit
            }

            6 -> {
                val state = argument as PointColorUiState
                // Only the second field is replaced; the others keep their current values.
                (target as UnaryFunction<Any?, Any?>).invoke(
                    state.copy(state.component1(), index, state.component3())
                )
                return unit
            }

            else -> {
                // Starts a PipelineSuspendStep for the controller and index in scope, and returns
                // without waiting for it.
                val scope = target as CoroutineScope
                val controller = argument as PipelineController
                CoroutineBuilders.startJob(scope, block = PipelineSuspendStep(controller, index, null, 0.toByte()))
                return unit
            }
        }
    }
}
