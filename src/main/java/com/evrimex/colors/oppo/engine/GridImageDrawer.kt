package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.math.min

// 按比例缩放图片并在绘制范围内居中绘制，随后绘制遮罩与叠加层
class GridImageDrawer(
    val inset: Float,
    val aspectWidth: Float,
    val aspectHeight: Float,
    val holder: DisplaySettingsHolder,
    val image: ImageBitmap,
    val overlayStart: Float,
    val overlayEnd: Float,
    val startLabel: TextLayoutResult,
    val endLabel: TextLayoutResult
) : UnaryFunction {
    override fun invoke(value: Any?): Any? {
        val drawScope = value as DrawScope  // 绘制范围

        val width = drawScope.size.width
        val availableHeight = drawScope.size.height - inset

        // Taking the smaller fit keeps the aspect ratio. For example, width 300, height 220, inset
        // 20 and aspect 4x3 give min(280/4 = 70, 200/3 ≈ 66.7) ≈ 66.7, so the image is about
        // 266.7x200.
        val scaleRate = min((width - inset) / aspectWidth, availableHeight / aspectHeight)

        // 打包成长整型尺寸：高 32 位为宽，低 32 位为高
        val packedSize = ((aspectWidth * scaleRate).toRawBits().toLong() shl 32) or
            ((aspectHeight * scaleRate).toRawBits().toLong() and 0xffffffffL)
        val imageSize = SizeConversions.toIntSize(packedSize)
        val displaySettingsHolder = holder
        displaySettingsHolder.imageSize.setValue(Bytes(imageSize))

        // The centering offset is taken from displaySize, not from the packed size computed above.
        val xPaddingForCenter =
            drawScope.size.width / 2f - (displaySettingsHolder.displaySize() shr 32).toInt() / 2f

        val yPaddingForCenter =
            drawScope.size.height / 2f - (displaySettingsHolder.displaySize() and 0xffffffffL).toInt() / 2f

        // The offset is packed into one long because drawMask takes it that way, and x and y
        // unpack back to the same two floats.
        val padding = (xPaddingForCenter.toRawBits().toLong() shl 32) or
            (yPaddingForCenter.toRawBits().toLong() and 0xffffffffL)
        val x = Float.fromBits((padding shr 32).toInt())
        val y = Float.fromBits((padding and 0xffffffffL).toInt())

        // 平移原点使内容居中，结束后恢复
        drawScope.drawContext.transform.translate(x, y)

        try {
            val color = (displaySettingsHolder.background.value as ColorHolder).color
            val rectSize = SizeConversions.toSize(displaySettingsHolder.displaySize())
            drawScope.drawRect(
                color = Color(color.toULong()),
                size = Size(
                    Float.fromBits((rectSize shr 32).toInt()),
                    Float.fromBits((rectSize and 0xffffffffL).toInt())
                )
            )
            val dstSize = displaySettingsHolder.displaySize()
            drawScope.drawImage(
                image,
                dstSize = IntSize((dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt())
            )

            // The mask is optional. With no mask, only the background, the image and the overlay
            // are drawn.
            val mask = displaySettingsHolder.mask.value as ImageBitmap?
            if (mask != null) {
                GridDrawing.drawMask(
                    drawScope,
                    mask,
                    displaySettingsHolder.displaySize(),
                    padding,
                    (displaySettingsHolder.maskOffset.value as MaskOffset).value,
                    displaySettingsHolder.maskStyle.current()
                )
            }

            GridDrawing.drawOverlay(
                drawScope,
                overlayStart,
                overlayEnd,
                displaySettingsHolder.displaySize(),
                startLabel,
                endLabel
            )
        } finally {
            // finally undoes the translation even if a draw call throws, so later drawing in the
            // same scope is not shifted.
            drawScope.drawContext.transform.translate(-x, -y)
        }
        return UnitValue.INSTANCE
    }
}
