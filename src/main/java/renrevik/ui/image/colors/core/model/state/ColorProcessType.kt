/*
 * Models each kind of color adjustment state as a closed, serializable hierarchy, split into one
 * global process, several mask kinds and a versions entry. kotlinx.serialization encodes the
 * concrete subtype in a JSON field named "class_kind", so subtypes can be saved and restored
 * through the parent type. Fields marked Transient, such as bitmaps and in-progress strokes, are
 * left out of the JSON and come back as their defaults after decoding. The draw mask keeps its own
 * undo and redo history as a list plus a cursor index, and every edit returns a new copy rather
 * than mutating.
 */
package renrevik.ui.image.colors.core.model.state

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import com.evrimex.colors.oppo.engine.ColorSerializer
import com.evrimex.colors.oppo.engine.IntSizeStructSerializer as IntSizeSerializer
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.OffsetSerializer2
import androidx.compose.ui.unit.IntSize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The discriminator name applies to the nested sealed types too, so decoding depends on the stored
 * "class_kind" values matching these subtypes.
 */
@Serializable
@JsonClassDiscriminator("class_kind")
sealed interface ColorProcessType {
    @Serializable
    data class Global(val type: GlobalProcessType = GlobalProcessType.None) : ColorProcessType

    @Serializable
    sealed interface Mask : ColorProcessType {
        /**
         * drawMaskIndex is a cursor into drawMaskList; -1 means no mask is active, and only
         * entries up to the cursor count as applied.
         */
        @Serializable
        data class SegmentationDrawMask(
            val currentWidth: Float = 80f,
            val currentFeathering: Float = 50f,
            @Transient val currentLine: List<Offset> = emptyList(),
            val drawMaskList: List<DrawMaskType> = emptyList(),
            val drawMaskIndex: Int = -1,
            @Serializable(IntSizeSerializer::class)
            val canvasSize: IntSize = IntSize.Zero,
        ) : Mask {

            // Inserts the mask right after the current one and clears the line being drawn.
            fun addMaskNew(mask: DrawMaskType): SegmentationDrawMask {
                val newList = drawMaskList.toMutableList()
                val nextIndex = drawMaskIndex + 1
                // Inserting at the cursor plus one shifts any later entries one place right
                // instead of dropping them.
                newList.add(nextIndex, mask)
                return this.copy(
                    currentLine = emptyList(),
                    drawMaskList = newList,
                    drawMaskIndex = nextIndex,
                )
            }

            fun redoMaskNew(): SegmentationDrawMask {
                // Redo only advances while an entry exists past the cursor; otherwise the same
                // instance is returned unchanged.
                if (drawMaskIndex < (drawMaskList.size - 1)) {
                    val nextIndex = drawMaskIndex + 1
                    return this.copy(drawMaskIndex = nextIndex)
                }
                return this
            }

            fun undoMaskNew(): SegmentationDrawMask {
                // Undo stops at -1, so repeated undo on an empty history is a no-op.
                if (drawMaskIndex > -1) {
                    val nextIndex = drawMaskIndex - 1
                    return this.copy(drawMaskIndex = nextIndex)
                }
                return this
            }

            /**
             * With index -1 this takes zero items; with index 1 on a list of three it yields the
             * first two.
             */
            val currentMaskList: List<DrawMaskType> get() = drawMaskList.take(drawMaskIndex + 1)

            val redoEnable: Boolean get() = drawMaskIndex < (drawMaskList.size - 1)
            val undoEnable: Boolean get() = drawMaskIndex > -1
        }

        /**
         * previewBitmap is transient, so a decoded Luminance mask has no preview until one is
         * built again.
         */
        @Serializable
        data class Luminance(
            val rangeStart: Float = 0.4f,
            val rangeEnd: Float = 0.6f,
            val feather: Float = 0.5f,
            val invert: Boolean = false,
            @Transient val previewBitmap: Bitmap? = null
        ) : Mask

        /**
         * isPicking defaults to true and is not stored, so a restored ColorRange mask always
         * starts in picking mode.
         */
        @Serializable
        data class ColorRange(
            @Serializable(ColorSerializer::class)
            val targetColor: Color = Color.Unspecified,
            @Serializable(OffsetSerializer2::class)
            val pickerPosition: Offset = Offset.Unspecified,
            val fuzziness: Float = 15f,
            val invert: Boolean = false,
            @Serializable(IntSizeSerializer::class)
            val canvasSize: IntSize = IntSize.Zero,
            @Transient
            val isPicking: Boolean = true,
            @Transient
            val previewBitmap: Bitmap? = null
        ) : Mask

        /**
         * maskType has no default, so it must be present in the JSON for decoding to succeed.
         */
        @Serializable
        data class Gradient(
            val maskType: MaskTypeEvent,
            @Serializable(OffsetSerializer2::class)
            val startPoint: Offset = Offset.Unspecified,
            @Serializable(OffsetSerializer2::class)
            val endPoint: Offset = Offset.Unspecified,
            @Serializable(IntSizeSerializer::class)
            val canvasSize: IntSize = IntSize.Zero,
            val radiusX: Float = 0f,
            val radiusY: Float = 0f,
            val rotation: Float = 0f,
            val feather: Float = 0.5f,
            val invert: Boolean = false
        ) : Mask

        @Serializable
        sealed interface Adjust : Mask {
            /**
             * A singleton for the state before any adjust mask is chosen; Selected carries the
             * chosen index.
             */
            @Serializable
            data object NotSelected : Adjust

            @Serializable
            data class Selected(
                val index: Int,
                val type: MaskProcessType = MaskProcessType.None
            ) : Adjust
        }
    }

    @Serializable
    data object Versions : ColorProcessType
}
