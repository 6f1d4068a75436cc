package com.evrimex.colors.oppo.engine

import java.util.ArrayList

import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.DrawMaskType
import renrevik.ui.image.colors.core.model.state.SerializableOffset
import renrevik.ui.image.colors.core.model.state.ViewportState
import renrevik.ui.image.colors.core.model.state.toSerializable_k_4lQ0M

class BrushGestureHandler(
    val viewport: ViewportState,
    val onPointTap: BinaryLambda<Float, Float, UnitValue>,
    val imageSize: ValueSetter<PackedSize>,
    val onMaskChanged: UnaryFunction<ColorProcessType.Mask.SegmentationDrawMask, UnitValue>,
    val maskState: ValueSetter<ColorProcessType.Mask.SegmentationDrawMask>
) : BrushListener {

    override fun onTap_k_4lQ0M(offset: Long) {
        val size = imageSize.getValue().packedValue

        // A zero size skips the tap; dividing by zero dimensions would give infinite or NaN
        // coordinates.
        if (PackedSize.areEqual(size, 0L)) return

        val imageCoord = viewport.inverseTransform_MK_Hz9U(offset)
        // The offset packs two float bit patterns and the size two ints: x and width in the high 32 bits, y and height in the low 32 bits
        val x = Float.fromBits((imageCoord shr 32).toInt()) / (imageSize.getValue().packedValue shr 32).toInt()
        val y = Float.fromBits((imageCoord and 0xffffffffL).toInt()) / (0xffffffffL and imageSize.getValue().packedValue).toInt()
        // Coordinates are fractions of the image size: pixel (200, 150) in an 800x600 image gives
        // (0.25, 0.25).
        onPointTap(x, y)
    }

    override fun onBrushStart_k_4lQ0M(offset: Long) {
        val imageCoord = viewport.inverseTransform_MK_Hz9U(offset)

        // Start appends to whatever currentLine already holds and does not clear it.
        val newLine = maskState.getValue().currentLine.toArrayList().apply {
            add(PackedOffset(imageCoord))
        }

        val newMask = maskState.getValue().copy(
            currentLine = newLine
        )

        // maskState is only read here; the new point takes effect through onMaskChanged.
        onMaskChanged(newMask)

    }

    override fun onBrushDraw_k_4lQ0M(offset: Long) {
        val imageCoord = viewport.inverseTransform_MK_Hz9U(offset)

        val currentLine = maskState.getValue().currentLine

        val newLine = currentLine.toArrayList().apply {
            add(PackedOffset(imageCoord))
        }

        val newMask = maskState.getValue().copy(
            currentLine = newLine
        )

        onMaskChanged(newMask)
    }

    override fun onBrushEnd() {
        val currentLine = maskState.getValue().currentLine

        // A stroke with no points adds nothing to the mask.
        if (currentLine.isEmpty()) return

        // The finished stroke takes the current width and feathering, not values from when it
        // began.
        val newEdited = maskState.getValue().addMaskNew(
            DrawMaskType.Line(
                maskState.getValue().currentWidth,
                maskState.getValue().currentFeathering,
                ArrayList<SerializableOffset>(
                    currentLine.sizeOrDefault(10)
                ).apply {
                    currentLine.map { it.packedValue }.forEach {
                        add(it.toSerializable_k_4lQ0M())
                    }
                }
            )
        )

        onMaskChanged(newEdited)
    }
}
