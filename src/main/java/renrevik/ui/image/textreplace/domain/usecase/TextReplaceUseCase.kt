package renrevik.ui.image.textreplace.domain.usecase

import android.graphics.Bitmap
import android.graphics.Typeface

import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.AndroidPaint

import androidx.compose.ui.graphics.Color
import com.evrimex.colors.oppo.engine.ComposePaint
import androidx.compose.ui.text.font.FontFamily
import com.evrimex.colors.oppo.engine.FontProvider
import com.evrimex.colors.oppo.engine.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.TextLayoutPainter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.geometry.center
import com.evrimex.colors.oppo.engine.createCanvas
import androidx.compose.ui.graphics.rotate
import androidx.compose.ui.graphics.scale
import com.evrimex.colors.oppo.engine.toAndroidBitmap
import androidx.compose.ui.unit.toSize

import kotlin.math.roundToInt

import renrevik.core.remote.resource.model.RemoteAsset
import renrevik.ui.image.textreplace.domain.model.DEFAULT_LAYER_HORIZONTAL_PADDING
import renrevik.ui.image.textreplace.domain.model.DEFAULT_LAYER_VERTICAL_PADDING
import renrevik.ui.image.textreplace.domain.model.DEFAULT_TEXT_FONT_SIZE
import renrevik.ui.image.textreplace.domain.model.DEFAULT_TEXT_LINE_HEIGHT
import renrevik.ui.image.textreplace.domain.model.TextItem
import androidx.compose.ui.text.TextStyle

class TextReplaceUseCase(
    private val fontProvider: FontProvider
) {

    /** Uses a font provider that resolves nothing, so every layer falls back to its own font family. */
    constructor() : this(object : FontProvider {
        override fun getFontFamily(name: String): FontFamily? = null

        override fun getPreviewAsset(name: String): RemoteAsset? = null

        override fun getTypeface(name: String): Typeface? = null
    })

    /**
     * Composites text layers onto a full-resolution copy of [baseBitmap].
     *
     *  - [containerSize] is the size of the view the layers were placed in; layer
     *    positions are computed in that space and mapped to bitmap pixels through
     *    the [scaleX]/[scaleY] ratio.
     *  - Text is measured with [TextMeasurer] and drawn with [TextLayoutPainter].
     *  - Returns [baseBitmap] itself if there are no layers or the container is empty.
     */
    fun compositeLosslessImage(
        baseBitmap: Bitmap,
        textLayers: List<TextItem>,
        containerSize: Long,
        textMeasurer: TextMeasurer
    ): Bitmap {
        if (textLayers.isEmpty()) return baseBitmap

        // containerSize packs the width in the high 32 bits and the height in the low 32 bits;
        // 0x0000043800000780 gives a width of 1080 and a height of 1920.
        val viewWidth = (containerSize shr 32).toInt()
        val viewHeight = (containerSize and 0xFFFFFFFFL).toInt()

        // A zero side would divide by zero in the scale ratios below.
        if (viewWidth <= 0 || viewHeight <= 0) return baseBitmap

        // Copy the ORIGINAL baseBitmap at full resolution — zero interpolation.
        val mutableBitmap = baseBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val imageBitmap = AndroidImageBitmap(mutableBitmap)
        val canvas = createCanvas(imageBitmap)

        // Ratio from view space to bitmap pixels; a 2160-pixel-wide bitmap shown in a 1080-wide
        // view gives 2.
        val scaleX = mutableBitmap.width.toFloat() / viewWidth
        val scaleY = mutableBitmap.height.toFloat() / viewHeight

        for (item in textLayers) {
            // Blank text is skipped entirely, so no background box is drawn for it either.
            if (item.text.isBlank()) continue

            // A family resolved by the provider wins over the one stored in the style.
            val resolvedFont = fontProvider.getFontFamily(item.textStyle.fontFamily.name)
                ?: item.textStyle.fontFamily.family

            // -- Text measurement --
            val layoutResult = textMeasurer.measure(
                text = item.text,
                style = TextStyle(
                    color = item.textStyle.color.copy(alpha = item.textStyle.alpha),
                    fontSize = DEFAULT_TEXT_FONT_SIZE,
                    fontWeight = if (item.textStyle.isBold) FontWeight.Bold else FontWeight.Normal,
                    fontStyle = FontStyle(if (item.textStyle.isItalic) 1 else 0),
                    fontFamily = resolvedFont,
                    textAlign = item.textStyle.textAlign,
                    lineHeight = DEFAULT_TEXT_LINE_HEIGHT
                )
            )

            val measuredSize = layoutResult.size.toSize()
            val intrinsicWidth = measuredSize.width
            val intrinsicHeight = measuredSize.height

            // -- Compute padded layer geometry --
            val userWidth = item.boxSize.width
            val userHeight = item.boxSize.height
            // With a user box, the padding centers the text in it and turns negative when the text
            // is wider than the box. Without one, the default padding per unit of font size is
            // scaled by the measured height divided by 1.25.
            val paddingX = if (userWidth > 0) (userWidth - intrinsicWidth) / 2f else DEFAULT_LAYER_HORIZONTAL_PADDING / DEFAULT_TEXT_FONT_SIZE.value * (intrinsicHeight / 1.25f)
            val paddingY = if (userHeight > 0) (userHeight - intrinsicHeight) / 2f else DEFAULT_LAYER_VERTICAL_PADDING / DEFAULT_TEXT_FONT_SIZE.value * (intrinsicHeight / 1.25f)
            val rawWidth = if (userWidth > 0) userWidth.toFloat() else intrinsicWidth + 2f * paddingX
            val rawHeight = if (userHeight > 0) userHeight.toFloat() else intrinsicHeight + 2f * paddingY
            val layerWidth = rawWidth.roundToInt()
            val layerHeight = rawHeight.roundToInt()

            // Layers start centered in the view and the translation offset is added to that
            // position. Integer division drops half a pixel when the difference is odd.
            val offsetX = (viewWidth - layerWidth) / 2
            val offsetY = (viewHeight - layerHeight) / 2

            val (scale, rotation, offset) = item.translation
            val centerX = offset.x.roundToInt() + offsetX
            val centerY = offset.y.roundToInt() + offsetY

            // Canvas transforms apply to the drawing in the reverse of the call order, so text
            // points go through steps 1, 2, 3 as numbered below. save/restore keep each layer's
            // transform from carrying over to the next layer.
            canvas.save()

            // 3. Mapped to original resolution
            canvas.scale(scaleX, scaleY)

            // 2. Moved to the layer position, inside its padding
            canvas.translate(centerX + paddingX, centerY + paddingY)

            // 1. Rotated and scaled around the inner text center
            canvas.rotate(rotation, intrinsicWidth / 2f, intrinsicHeight / 2f)
            canvas.scale(scale, scale, intrinsicWidth / 2f, intrinsicHeight / 2f)

            if (item.textStyle.backgroundColor != Color.Transparent) {
                // Layer-sized box, moved so that its center matches the text center.
                val totalRect = Rect(
                    0f,
                    0f,
                    layerWidth.toFloat(),
                    layerHeight.toFloat()
                )
                // Moves the box by the difference of the two centers; a 200x80 layer around 150x40
                // text gives (-25, -20, 175, 60), centered on the text at (75, 20).
                val textRect = totalRect.translate(-(totalRect.center - measuredSize.center))

                val bgPaint: ComposePaint = AndroidPaint()
                bgPaint.color = item.textStyle.backgroundColor
                canvas.drawRoundRect(
                    textRect.left,
                    textRect.top,
                    textRect.right,
                    textRect.bottom,
                    16f,
                    16f,
                    bgPaint
                )
            }

            // Paint text directly at full resolution — no upscaling needed.
            TextLayoutPainter.paint(canvas, layoutResult)

            canvas.restore()
        }

        // Drawing happens only on the copy, so the pixels of baseBitmap are never changed.
        return imageBitmap.toAndroidBitmap()
    }
}
