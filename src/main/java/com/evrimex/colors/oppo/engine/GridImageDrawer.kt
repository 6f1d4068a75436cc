/*
 * Draws a fitted image block with its frame decorations in two independent ways. GridImageDrawer
 * is a draw callback: it fits an aspectWidth by aspectHeight rectangle into the draw area less
 * inset and writes the fitted size into holder.imageSize. It then shifts the origin so that
 * holder.displaySize() is centred, draws the background, the image, an optional mask and the
 * overlay, and undoes the shift. GridImage is a composable that measures two size labels once and
 * reserves an axis margin around a frame. In its Canvas it draws the image through
 * drawScaledImage, using the zoom and centre from settings, and then draws the axes through
 * drawAxes.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.math.min
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toIntSize
import androidx.compose.ui.unit.toSize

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
) : UnaryFunction<Any?, Any?> {
    /**
     * Expects a DrawScope, and any other value fails the cast; returns Unit after all drawing is
     * done.
     */
    override fun invoke(value: Any?): Any? {
        val drawScope = value as DrawScope  // 绘制范围

        val width = drawScope.size.width
        val availableHeight = drawScope.size.height - inset

        // Takes the smaller of the two scale rates so the block fits both ways: for a 1000 by 620
        // area with inset 20 and a 4 by 3 aspect, (1000-20)/4 = 245 and 600/3 = 200, so the rate
        // is 200 and the fitted size is 800 by 600.
        val scaleRate = min((width - inset) / aspectWidth, availableHeight / aspectHeight)

        // 打包成长整型尺寸：高 32 位为宽，低 32 位为高
        val packedSize = ((aspectWidth * scaleRate).toRawBits().toLong() shl 32) or
            ((aspectHeight * scaleRate).toRawBits().toLong() and 0xffffffffL)
        val imageSize = SizeConversions.toIntSize(packedSize)
        val displaySettingsHolder = holder
        // The fitted size is written into the holder on every draw pass.
        displaySettingsHolder.imageSize.setValue(IntSize(imageSize))

        // Centring uses displaySize(), read as two integers from its high and low halves, not the
        // fitted size above: with a 1000 wide area and a display width of 800, x is 500 - 400 =
        // 100.
        val xPaddingForCenter =
            drawScope.size.width / 2f - (displaySettingsHolder.displaySize() shr 32).toInt() / 2f

        val yPaddingForCenter =
            drawScope.size.height / 2f - (displaySettingsHolder.displaySize() and 0xffffffffL).toInt() / 2f

        // Packed as float bits in the same layout so that the mask drawing below can take the
        // offset as one value; x and y are unpacked straight back from it.
        val padding = (xPaddingForCenter.toRawBits().toLong() shl 32) or
            (yPaddingForCenter.toRawBits().toLong() and 0xffffffffL)
        val x = Float.fromBits((padding shr 32).toInt())
        val y = Float.fromBits((padding and 0xffffffffL).toInt())

        // 平移原点使内容居中，结束后恢复
        drawScope.drawContext.transform.translate(x, y)

        // The finally block undoes the translate even when a drawing call throws, so later drawing
        // in the same scope is not left shifted.
        try {
            // The holder stores the colour as a raw value, which is rebuilt here into a Compose
            // Color through its unsigned form.
            val color = (displaySettingsHolder.background.value as ColorHolder).color
            // This size is decoded as float bits, so the background fills the whole display area
            // at the centred origin.
            val rectSize = SizeConversions.toSize(displaySettingsHolder.displaySize())
            drawScope.drawRect(
                color = Color(color.toULong()),
                size = Size(
                    Float.fromBits((rectSize shr 32).toInt()),
                    Float.fromBits((rectSize and 0xffffffffL).toInt())
                )
            )
            // The image is drawn at the display size, not at the fitted imageSize written above.
            val dstSize = displaySettingsHolder.displaySize()
            drawScope.drawImage(
                image,
                dstSize = IntSize((dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt())
            )

            // The mask is optional; when none is set, only the background, the image and the
            // overlay are drawn.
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

            // The overlay is drawn on every pass and drawn last, so it sits above the image and
            // the mask.
            GridDrawing.drawOverlay(
                drawScope,
                overlayStart,
                overlayEnd,
                displaySettingsHolder.displaySize(),
                startLabel,
                endLabel
            )
        } finally {
            drawScope.drawContext.transform.translate(-x, -y)
        }
        return UnitValue.INSTANCE
    }
}

@Composable
fun GridImage(
    image: ImageBitmap,
    settings: DisplaySettingsHolder,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // Margin of two 56 dp sides around the frame; at density 2 that is 224 px in total, or 112 px
    // per side.
    val axisPadding = remember { with(density) { 56.dp.toPx() * 2f } }
    // Destructures the block size into width and height once, on first composition.
    val (imageWidth, imageHeight) = remember { settings.layout().blockSize.toSize() }
    val edgeInset = remember { with(density) { 2.dp.toPx() } }
    val tickLength = remember { with(density) { 8.dp.toPx() } }

    Box(modifier = modifier) {
        val textMeasurer = rememberTextMeasurer()
        // Both labels are measured once and padded with two spaces on each side; that padding
        // widens the gap the axis lines leave around each label.
        val xLabel = remember {
            textMeasurer.measure(
                text = "  ${settings.layout().blockSize.width}px / ${settings.layout().binderSize.width}mm  ",
                style = TextStyle(
                    color = Color.LightGray,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
        val yLabel = remember {
            textMeasurer.measure(
                text = "  ${settings.layout().blockSize.height}px / ${settings.layout().binderSize.height}mm  ",
                style = TextStyle(
                    color = Color.LightGray,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }

        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .transformable(state = settings.transformState),
        ) {
            // The frame is the canvas less the margin: a 1000 by 800 canvas with 224 px of margin
            // gives a 776 by 576 frame, truncated to whole pixels.
            val frameSize = IntSize(
                (size.width - axisPadding).toInt(),
                (size.height - axisPadding).toInt(),
            )
            // Offset that moves the centre of the block onto settings.center.
            val offsetX = settings.center.x - imageWidth / 2f
            val offsetY = settings.center.y - imageHeight / 2f

            // Shifting by half the margin leaves room above and to the left of the frame, where
            // drawAxes draws at negative coordinates.
            translate(axisPadding / 2f, axisPadding / 2f) {
                // Draw image (correctly sized + transformed)
                drawScaledImage(
                    image = image,
                    frameSize = frameSize,
                    offset = settings.center,
                    translation = Offset(offsetX, offsetY),
                    scale = settings.zoom,
                )

                // Draw axes + labels
                drawAxes(
                    edgeInset = edgeInset,
                    tickLength = tickLength,
                    frameSize = frameSize,
                    xLabel = xLabel,
                    yLabel = yLabel,
                )
            }
        }
    }
}

/**
 * Draw the image with correct scaling, clipped to [frameSize].
 * The image is fitted to the frame width and aligned to the frame bottom.
 */
fun DrawScope.drawScaledImage(
    image: ImageBitmap,
    frameSize: IntSize,
    offset: Offset,
    translation: Offset,
    scale: Float,
) {
    val frameWidth = frameSize.width.toFloat()
    val frameHeight = frameSize.height.toFloat()
    // With only right and bottom given, the clip runs from the origin to the frame size, hiding
    // any part of the zoomed image that falls outside.
    clipRect(right = frameWidth, bottom = frameHeight) {

        // Scales by width only, so scaledWidth equals the frame width: a 400 by 300 image in a 776
        // by 576 frame gets a scaleX of 1.94 and a height of 582.
        val scaleX = frameWidth / image.width
        val scaledWidth = image.width * scaleX
        val scaledHeight = image.height * scaleX
        // Vertical gap between the frame and the fitted image; in that example it is -6, so the
        // image moves up 6 px, its bottom aligns with the frame bottom and its top is clipped.
        val canvasDiff = frameHeight - scaledHeight
        // Zoom pivot: the centre of the draw scope shifted by offset.
        val translateCenter = center + offset

        withTransform({
            scale(scale = scale, pivot = translateCenter)
            translate(translation.x, translation.y + canvasDiff)

        }) {
            drawImage(
                image = image,
                dstSize = Size(scaledWidth, scaledHeight).toIntSize(),
            )
        }
    }
}

/**
 * Draw axis lines above and to the left of [frameSize], each with end ticks and a centred label.
 */
fun DrawScope.drawAxes(
    edgeInset: Float,
    tickLength: Float,
    frameSize: IntSize,
    xLabel: TextLayoutResult,
    yLabel: TextLayoutResult,
) {
    // Each tick sits half the edge inset in from its end of the axis.
    val tickX = edgeInset / 2f
    // The top axis lies above the frame at negative y: with a tickLength of 8, the ticks run from
    // y -16 to -8 and the line sits at -12.
    val tickTop = -tickLength * 2f
    val tickBottom = -tickLength

    // Left tick of the top axis
    drawLine(
        color = Color.LightGray,
        start = Offset(tickX, tickTop),
        end = Offset(tickX, tickBottom),
    )

    // Top X axis
    val xOffsetY = tickBottom - tickLength / 2f
    val frameWidth = frameSize.width.toFloat()
    val xLabelWidth = xLabel.size.width.toFloat()
    // Left edge that centres the label on the frame width, with the line split around it: a frame
    // of 776 and a label of 120 give 328, so one segment ends at 328 and the next starts at 448.
    val xOffsetX = frameWidth / 2f - xLabelWidth / 2f
    drawLine(
        color = Color.LightGray,
        start = Offset(edgeInset, xOffsetY),
        end = Offset(xOffsetX, xOffsetY),
    )
    // This half height comes from xLabel and also places yLabel below.
    val labelHalfHeight = xLabel.size.height / 2f
    drawText(
        textLayoutResult = xLabel,
        topLeft = Offset(
            x = xOffsetX,
            y = xOffsetY - labelHalfHeight,
        )
    )
    val rightTickX = frameWidth - tickX
    drawLine(
        color = Color.LightGray,
        start = Offset(xOffsetX + xLabelWidth, xOffsetY),
        end = Offset(rightTickX, xOffsetY),
    )
    // Right tick of the top axis
    drawLine(
        color = Color.LightGray,
        start = Offset(rightTickX, tickTop),
        end = Offset(rightTickX, tickBottom),
    )

    // Left Y axis: laid out like the top one along the frame height, then rotated into place
    val frameHeight = frameSize.height.toFloat()
    // The left axis is first laid out below the frame, as a mirror of the top axis.
    val sideTickBottom = frameHeight + tickLength
    val yOffsetY = sideTickBottom + tickLength / 2f

    // A -90 degree turn about (xOffsetY, yOffsetY) moves it to the left. With a tickLength of 8,
    // xOffsetY is -12, and a point d to the right of the pivot lands d above it. The line ends at
    // x = -12, from near the frame bottom to near the top, and its ticks span x -16 to -8 like the
    // top ones.
    rotate(-90f, pivot = Offset(xOffsetY, yOffsetY)) {
        val sideTickTop = frameHeight + tickLength * 2f
        drawLine(
            color = Color.LightGray,
            start = Offset(tickX, sideTickTop),
            end = Offset(tickX, sideTickBottom),
        )

        val yLabelWidth = yLabel.size.width.toFloat()
        val sideYOffsetX = frameHeight / 2f - yLabelWidth / 2f
        drawLine(
            color = Color.LightGray,
            start = Offset(edgeInset, yOffsetY),
            end = Offset(sideYOffsetX, yOffsetY),
        )
        drawText(
            textLayoutResult = yLabel,
            topLeft = Offset(
                x = sideYOffsetX,
                y = yOffsetY - labelHalfHeight,
            )
        )
        // Uses frameHeight because, before the turn, this axis runs along the height.
        val sideRightTickX = frameHeight - tickX
        drawLine(
            color = Color.LightGray,
            start = Offset(sideYOffsetX + yLabelWidth, yOffsetY),
            end = Offset(sideRightTickX, yOffsetY),
        )
        // Y ticks
        drawLine(
            color = Color.LightGray,
            start = Offset(sideRightTickX, sideTickTop),
            end = Offset(sideRightTickX, sideTickBottom),
        )
    }
}
